// Stand-in for Minecraft's ModelTransform (net.minecraft.client.model.ModelTransform): a part's pivot (pixels) and rotation (radians).
package net.minecraft;

public final class class_5603 {
    public static final class_5603 field_27701 = method_32090(0f, 0f, 0f); // NONE
    public final float pivotX, pivotY, pivotZ;
    public final float pitch, yaw, roll;

    private class_5603(float pivotX, float pivotY, float pivotZ, float pitch, float yaw, float roll) {
        this.pivotX = pivotX; this.pivotY = pivotY; this.pivotZ = pivotZ;
        this.pitch = pitch; this.yaw = yaw; this.roll = roll;
    }

    public static class_5603 method_32090(float x, float y, float z) { return method_32091(x, y, z, 0f, 0f, 0f); } // pivot
    public static class_5603 method_32091(float x, float y, float z, float pitch, float yaw, float roll) { // of
        return new class_5603(x, y, z, pitch, yaw, roll);
    }
}
