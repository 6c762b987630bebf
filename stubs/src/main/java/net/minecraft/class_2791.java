// Stand-in for Minecraft's Chunk (net.minecraft.Chunk): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public abstract class class_2791 {
}
