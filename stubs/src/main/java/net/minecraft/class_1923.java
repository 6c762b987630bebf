// Stand-in for Minecraft's ChunkPos (net.minecraft.util.math.ChunkPos): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1923 {
    public int method_33940() { return 0; } // getCenterX
    public int method_33942() { return 0; } // getCenterZ
}
