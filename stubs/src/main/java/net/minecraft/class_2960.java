// Stand-in for Minecraft's Identifier (net.minecraft.util.Identifier): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_2960 {
    public static class_2960 method_60655(java.lang.String p0, java.lang.String p1) { return null; } // of
    public static class_2960 method_60656(java.lang.String p0) { return null; } // ofVanilla
}
