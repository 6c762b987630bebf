// Stand-in for Minecraft's Dilation (net.minecraft.client.model.Dilation): how far a cuboid is grown on each side.
package net.minecraft;

public class class_5605 {
    public static final class_5605 NONE = new class_5605(0f);
    final float radiusX, radiusY, radiusZ;

    public class_5605(float radius) { this(radius, radius, radius); }
    public class_5605(float radiusX, float radiusY, float radiusZ) { this.radiusX = radiusX; this.radiusY = radiusY; this.radiusZ = radiusZ; }
}
