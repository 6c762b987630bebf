// Stand-in for Minecraft's BlockEntityRenderer (net.minecraft.client.render.block.entity.BlockEntityRenderer): only what this mod calls.
package net.minecraft;

public interface class_827<T extends class_2586> {
    void method_3569(T entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay); // render

    default boolean method_3563(T entity) { return false; } // rendersOutsideBoundingBox

    default int method_33893() { return 64; } // getRenderDistance
}
