// Stand-in for Minecraft's MathHelper (net.minecraft.util.math.MathHelper): only what this mod calls.
package net.minecraft;

public class class_3532 {
    public static int method_15357(double v) { return (int) Math.floor(v); } // floor
    public static float method_15374(float v) { return (float) Math.sin(v); } // sin
    public static float method_16439(float delta, float start, float end) { return start + delta * (end - start); } // lerp
}
