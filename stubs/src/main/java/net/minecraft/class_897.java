// Stand-in for Minecraft's EntityRenderer (net.minecraft.client.render.entity.EntityRenderer): only what this mod calls.
package net.minecraft;

public abstract class class_897<T extends class_1297> {
    public float field_4673; // shadowRadius

    protected class_897(class_5617.class_5618 ctx) { }

    public abstract class_2960 method_3931(T entity); // getTexture

    // render: the base draws nothing of its own (no name tags here)
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) { }
}
