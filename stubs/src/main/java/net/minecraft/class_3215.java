// Stand-in for Minecraft's ServerChunkManager (net.minecraft.ServerChunkManager): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3215 extends class_2802 {
    public class_2794 method_12129() { return null; } // getChunkGenerator
}
