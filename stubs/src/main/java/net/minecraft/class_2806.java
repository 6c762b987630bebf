// Stand-in for Minecraft's ChunkStatus (net.minecraft.world.chunk.ChunkStatus): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_2806 {
    public static final class_2806 field_12803 = null;
}
