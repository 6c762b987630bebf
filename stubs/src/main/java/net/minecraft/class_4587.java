// Stand-in for Minecraft's MatrixStack (net.minecraft.client.util.math.MatrixStack): a stack of 4x4 position matrices.
package net.minecraft;

import java.util.ArrayDeque;
import org.joml.Quaternionf;

public class class_4587 {
    /**
     * Only position matrices are kept. The game's stack also carries a normal matrix for each
     * entry, which rotations and scales update.
     */
    private final ArrayDeque<float[]> stack = new ArrayDeque<>();

    public class_4587() { stack.push(new float[] {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1}); }

    public void method_22903() { stack.push(stack.peek().clone()); } // push
    public void method_22909() { // pop
        if (stack.size() == 1) throw new IllegalStateException("MatrixStack popped more than pushed");
        stack.pop();
    }
    public boolean method_22911() { return stack.size() == 1; } // isEmpty

    public void method_22904(double x, double y, double z) { method_46416((float) x, (float) y, (float) z); } // translate
    public void method_46416(float x, float y, float z) { mul(new float[] {1, 0, 0, x, 0, 1, 0, y, 0, 0, 1, z, 0, 0, 0, 1}); } // translate
    public void method_22905(float x, float y, float z) { mul(new float[] {x, 0, 0, 0, 0, y, 0, 0, 0, 0, z, 0, 0, 0, 0, 1}); } // scale

    public void method_22907(Quaternionf q) { // multiply
        float x = q.x, y = q.y, z = q.z, w = q.w;
        mul(new float[] {
                1 - 2 * (y * y + z * z), 2 * (x * y - z * w), 2 * (x * z + y * w), 0,
                2 * (x * y + z * w), 1 - 2 * (x * x + z * z), 2 * (y * z - x * w), 0,
                2 * (x * z - y * w), 2 * (y * z + x * w), 1 - 2 * (x * x + y * y), 0,
                0, 0, 0, 1});
    }

    // Host: where the point (x, y, z) of the current space lands.
    public float[] transform(float x, float y, float z) {
        float[] m = stack.peek();
        return new float[] {
                m[0] * x + m[1] * y + m[2] * z + m[3],
                m[4] * x + m[5] * y + m[6] * z + m[7],
                m[8] * x + m[9] * y + m[10] * z + m[11]};
    }

    private void mul(float[] b) {
        float[] a = stack.peek(), r = new float[16];
        for (int i = 0; i < 4; i++)
            for (int j = 0; j < 4; j++)
                r[i * 4 + j] = a[i * 4] * b[j] + a[i * 4 + 1] * b[4 + j] + a[i * 4 + 2] * b[8 + j] + a[i * 4 + 3] * b[12 + j];
        System.arraycopy(r, 0, a, 0, 16);
    }
}
