// Stand-in for Minecraft's Vec3d (net.minecraft.util.math.Vec3d): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_243 {
    public class_243 method_1019(class_243 p0) { return null; } // add
    public class_243 method_1020(class_243 p0) { return null; } // subtract
    public class_243 method_1021(double p0) { return null; } // multiply
    public double method_1022(class_243 p0) { return 0; } // distanceTo
    public double method_1025(class_243 p0) { return 0; } // squaredDistanceTo
    public double method_1026(class_243 p0) { return 0; } // dotProduct
    public double method_1027() { return 0; } // lengthSquared
    public class_243 method_1029() { return null; } // normalize
    public static class_243 method_1030(float p0, float p1) { return null; } // fromPolar
    public class_243 method_1031(double p0, double p1, double p2) { return null; } // add
    public double method_1033() { return 0; } // length
    public class_243 method_18805(double p0, double p1, double p2) { return null; } // multiply
    public static class_243 method_24953(class_2382 p0) { return null; } // ofCenter
    public double method_37267() { return 0; } // horizontalLength
    public double method_37268() { return 0; } // horizontalLengthSquared
    public double field_1350; // z
    public double field_1351; // y
    public double field_1352; // x
    public static final class_243 field_1353; // ZERO
}
