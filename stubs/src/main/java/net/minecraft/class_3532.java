// Stand-in for Minecraft's MathHelper (net.minecraft.util.math.MathHelper): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3532 {
    public static int method_15357(double p0) { return 0; } // floor
    public static float method_15374(float p0) { return 0; } // sin
    public static float method_16439(float p0, float p1, float p2) { return 0; } // lerp
}
