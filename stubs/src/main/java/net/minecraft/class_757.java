// Stand-in for Minecraft's GameRenderer (net.minecraft.client.render.GameRenderer): the world part of a frame (sky, view, entities, block entities, hand).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

public class class_757 {
    private static final int LIGHT = 0xF000F0, OVERLAY = 0xA0000; // full brightness, OverlayTexture.DEFAULT_UV
    public final class_759 field_4012 = new class_759(); // firstPersonRenderer
    public final class_4184 field_18765 = new class_4184(); // camera
    // Host: the view's turn after tiltViewWhenHurt (and what mixins add there), in degrees.
    public float viewYaw, viewPitch;
    private final Map<class_1299<?>, class_897<?>> entityRenderers = new HashMap<>();
    private final Map<class_2591<?>, class_827<?>> blockEntityRenderers = new HashMap<>();

    // tiltViewWhenHurt: the hurt tilt itself is not modelled; GameRendererMixin adds the screen shake here.
    private void method_3198(class_4587 matrices, float tickDelta) { }

    // Host: the world part of a frame: sky colour, view, the client world's entities and block entities
    // (relative to the camera entity, through their registered renderers), then the first-person item.
    public void renderWorld(class_9779 tickCounter, class_4597 vertexConsumers) {
        class_310 client = class_310.method_1551();
        class_638 world = client.field_1687;
        float delta = tickCounter.method_60637(true);
        class_1297 eye = client.method_1560();
        class_758.method_3210(field_18765, delta, world, 12, 0f);

        class_4587 matrices = new class_4587();
        method_3198(matrices, delta);
        float[] o = matrices.transform(0f, 0f, 0f), f = matrices.transform(0f, 0f, 1f);
        viewYaw = (float) Math.toDegrees(Math.atan2(f[0] - o[0], f[2] - o[2]));
        viewPitch = (float) Math.toDegrees(Math.asin(Math.max(-1f, Math.min(1f, f[1] - o[1]))));

        double cx = eye != null ? eye.method_23317() : 0, cy = eye != null ? eye.method_23318() : 0, cz = eye != null ? eye.method_23321() : 0;
        for (class_1297 entity : world.entities()) {
            if (entity == eye) continue;
            class_897<class_1297> renderer = entityRenderer(entity);
            if (renderer == null) continue;
            matrices.method_22903();
            matrices.method_22904(entity.method_23317() - cx, entity.method_23318() - cy, entity.method_23321() - cz);
            renderer.method_3936(entity, entity.method_36454(), delta, matrices, vertexConsumers, LIGHT);
            matrices.method_22909();
        }
        for (class_2586 be : world.blockEntities()) {
            class_827<class_2586> renderer = blockEntityRenderer(be);
            class_2338 pos = be.method_11016();
            double dx = pos.method_10263() - cx, dy = pos.method_10264() - cy, dz = pos.method_10260() - cz;
            if (renderer == null || dx * dx + dy * dy + dz * dz > Math.pow(renderer.method_33893(), 2)) continue;
            matrices.method_22903();
            matrices.method_22904(dx, dy, dz);
            renderer.method_3569(be, delta, matrices, vertexConsumers, LIGHT, OVERLAY);
            matrices.method_22909();
        }
        if (eye == client.field_1724 && client.field_1724 != null)
            field_4012.method_22976(delta, matrices, vertexConsumers, client.field_1724, LIGHT);
        if (!matrices.method_22911()) throw new IllegalStateException("Pose stack not empty");
    }

    @SuppressWarnings("unchecked")
    private class_897<class_1297> entityRenderer(class_1297 entity) {
        return (class_897<class_1297>) entityRenderers.computeIfAbsent(entity.method_5864(), type -> {
            class_5617<?> factory = EntityRendererRegistry.factory(type);
            return factory == null ? null : factory.create(new class_5617.class_5618());
        });
    }

    @SuppressWarnings("unchecked")
    private class_827<class_2586> blockEntityRenderer(class_2586 be) {
        return (class_827<class_2586>) blockEntityRenderers.computeIfAbsent(be.method_11017(), type -> {
            class_5614<?> factory = class_5616.factory(type);
            return factory == null ? null : factory.create(new class_5614.class_5615());
        });
    }
}
