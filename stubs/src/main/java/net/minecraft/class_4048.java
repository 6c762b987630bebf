// Stand-in for Minecraft's EntityDimensions (net.minecraft.entity.EntityDimensions): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_4048 {
    public static class_4048 method_18385(float p0, float p1) { return null; } // fixed
}
