// Stand-in for Minecraft's Box (net.minecraft.util.math.Box): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_238 {
    public class_238 method_1009(double p0, double p1, double p2) { return null; } // expand
    public class_238 method_1014(double p0) { return null; } // expand
    public static class_238 method_30048(class_243 p0, double p1, double p2, double p3) { return null; } // of
}
