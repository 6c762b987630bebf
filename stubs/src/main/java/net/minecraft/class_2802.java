// Stand-in for Minecraft's ChunkManager (net.minecraft.ChunkManager): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public abstract class class_2802 {
    public class_2791 method_12121(int p0, int p1, class_2806 p2, boolean p3) { return null; } // getChunk
}
