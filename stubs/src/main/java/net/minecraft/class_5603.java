// Stand-in for Minecraft's ModelTransform (net.minecraft.client.model.ModelTransform): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_5603 {
    public static class_5603 method_32090(float p0, float p1, float p2) { return null; } // pivot
    public static class_5603 method_32091(float p0, float p1, float p2, float p3, float p4, float p5) { return null; } // of
    public static final class_5603 field_27701; // NONE
}
