// Stand-in for Minecraft's BeaconBlockEntityRenderer (net.minecraft.client.render.block.entity.BeaconBlockEntityRenderer): only what this mod calls.
package net.minecraft;

public class class_822 {
    // renderBeam: the inner and outer beam columns, from yOffset up maxY blocks, drawn with the texture.
    public static void method_3545(class_4587 matrices, class_4597 vertexConsumers, class_2960 texture, float tickDelta,
            float heightScale, long worldTime, int yOffset, int maxY, int color, float innerRadius, float outerRadius) {
        class_4588 buffer = vertexConsumers.getBuffer(texture);
        float top = yOffset + maxY * heightScale;
        buffer.box(matrices, -innerRadius, yOffset, -innerRadius, innerRadius, top, innerRadius);
        buffer.box(matrices, -outerRadius, yOffset, -outerRadius, outerRadius, top, outerRadius);
    }
}
