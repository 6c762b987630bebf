// Stand-in for JOML's Quaternionf (org.joml.Quaternionf): the rotations the mod's matrix stacks are multiplied by.
package org.joml;

public class Quaternionf {
    public float x, y, z, w = 1f;

    public Quaternionf() { }
    public Quaternionf(float x, float y, float z, float w) { this.x = x; this.y = y; this.z = z; this.w = w; }

    public Quaternionf rotationX(float angle) { return set((float) Math.sin(angle / 2), 0f, 0f, (float) Math.cos(angle / 2)); }
    public Quaternionf rotationY(float angle) { return set(0f, (float) Math.sin(angle / 2), 0f, (float) Math.cos(angle / 2)); }
    public Quaternionf rotationZ(float angle) { return set(0f, 0f, (float) Math.sin(angle / 2), (float) Math.cos(angle / 2)); }

    // this = rotZ(angleZ) * rotY(angleY) * rotX(angleX)
    public Quaternionf rotationZYX(float angleZ, float angleY, float angleX) {
        return rotationZ(angleZ).mul(new Quaternionf().rotationY(angleY)).mul(new Quaternionf().rotationX(angleX));
    }

    // this = this * q
    public Quaternionf mul(Quaternionf q) {
        return set(w * q.x + x * q.w + y * q.z - z * q.y,
                w * q.y - x * q.z + y * q.w + z * q.x,
                w * q.z + x * q.y - y * q.x + z * q.w,
                w * q.w - x * q.x - y * q.y - z * q.z);
    }

    private Quaternionf set(float x, float y, float z, float w) { this.x = x; this.y = y; this.z = z; this.w = w; return this; }
}
