// Stand-in for Minecraft's NbtElement (net.minecraft.NbtElement): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_2520 {
}
