// Stand-in for Minecraft's class_9143 (net.minecraft.class_9143): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_9143<O, T> {
}
