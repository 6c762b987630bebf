// Stand-in for Minecraft's LivingEntityRenderer (net.minecraft.client.render.entity.LivingEntityRenderer): poses the model and renders it with the entity's texture.
package net.minecraft;

/**
 * Unlike Minecraft's LivingEntityRenderer, this draws no feature layers, no death or sleep pose
 * and no hurt overlay, and limb swing and head yaw stay zero.
 */
public abstract class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T> implements class_3883<T, M> {
    private static final int OVERLAY = 0xA0000; // OverlayTexture.DEFAULT_UV
    protected M field_4737; // model

    protected class_922(class_5617.class_5618 ctx, M model, float shadowRadius) {
        super(ctx);
        this.field_4737 = model;
        this.field_4673 = shadowRadius;
    }

    @Override public M method_4038() { return field_4737; } // getModel

    protected void method_4042(T entity, class_4587 matrices, float amount) { } // scale

    @Override
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        method_4054(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    public void method_4054(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) { // render
        matrices.method_22903();
        matrices.method_22907(class_7833.field_40716.rotationDegrees(180f - yaw));
        matrices.method_22905(-1f, -1f, 1f);
        method_4042(entity, matrices, tickDelta);
        matrices.method_46416(0f, -1.501f, 0f);
        field_4737.method_2819(entity, 0f, 0f, entity.field_6012 + tickDelta, 0f, entity.method_36455());
        if (!entity.method_5767())
            field_4737.method_2828(matrices, vertexConsumers.getBuffer(method_3931(entity)), light, OVERLAY, -1);
        matrices.method_22909();
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }
}
