// Stand-in for Minecraft's TexturedModelData (net.minecraft.client.model.TexturedModelData): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_5607 {
    public static class_5607 method_32110(class_5609 p0, int p1, int p2) { return null; } // of
}
