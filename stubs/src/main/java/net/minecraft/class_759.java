// Stand-in for Minecraft's HeldItemRenderer (net.minecraft.client.render.item.HeldItemRenderer): places the first-person item and renders it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.renderer.GeoItemRenderer;

public class class_759 {
    private static final int OVERLAY = 0xA0000; // OverlayTexture.DEFAULT_UV
    // Host: each item rendered, with where its origin ended up in view space.
    public record Rendered(class_1799 stack, class_811 mode, float[] origin) { }
    public final List<Rendered> rendered = new ArrayList<>();

    // renderItem(tickDelta, matrices, vertexConsumers, player, light): the main hand, swinging as the player swings.
    public void method_22976(float tickDelta, class_4587 matrices, class_4597 vertexConsumers, class_746 player, int light) {
        float swing = player.field_6252 ? player.field_6251 : 0f;
        method_3228(player, tickDelta, player.method_36455(), class_1268.field_5808, swing, player.method_6047(), 0f,
                matrices, vertexConsumers, light);
    }

    // renderFirstPersonItem: equipProgress 0 = fully raised; an empty hand draws nothing here.
    private void method_3228(class_742 player, float tickDelta, float pitch, class_1268 hand, float swingProgress,
            class_1799 item, float equipProgress, class_4587 matrices, class_4597 vertexConsumers, int light) {
        if (item.method_7960()) return;
        boolean right = hand == class_1268.field_5808;
        float side = right ? 1f : -1f;
        double root = Math.sqrt(swingProgress) * Math.PI;
        matrices.method_22903();
        matrices.method_46416(side * (0.56f - 0.4f * (float) Math.sin(root)),
                -0.52f - equipProgress * 0.6f + 0.2f * (float) Math.sin(root * 2),
                -0.72f - 0.2f * (float) Math.sin(swingProgress * Math.PI));
        method_3233(player, item, right ? class_811.field_4322 : class_811.field_4321, !right, matrices, vertexConsumers, light);
        matrices.method_22909();
    }

    public void method_3233(class_1309 entity, class_1799 stack, class_811 mode, boolean leftHanded,
            class_4587 matrices, class_4597 vertexConsumers, int light) { // renderItem
        if (stack.method_7960()) return;
        rendered.add(new Rendered(stack, mode, matrices.transform(0f, 0f, 0f)));
        if (stack.method_7909() instanceof GeoItem) {
            GeoItemRenderer<?> renderer = GeoRenderProvider.of(stack).getGeoItemRenderer();
            if (renderer != null) renderer.renderByItem(stack, mode, matrices, vertexConsumers, light, OVERLAY);
        }
    }
}
