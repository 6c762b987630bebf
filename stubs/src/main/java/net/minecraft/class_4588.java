// Stand-in for Minecraft's VertexConsumer (net.minecraft.client.render.VertexConsumer): receives vertex positions.
package net.minecraft;

public interface class_4588 {
    class_4588 method_22912(float x, float y, float z); // vertex

    // Host: the 8 corners of a box, in the matrices' current space.
    default void box(class_4587 matrices, float x1, float y1, float z1, float x2, float y2, float z2) {
        for (int i = 0; i < 8; i++) {
            float[] p = matrices.transform((i & 1) == 0 ? x1 : x2, (i & 2) == 0 ? y1 : y2, (i & 4) == 0 ? z1 : z2);
            method_22912(p[0], p[1], p[2]);
        }
    }
}
