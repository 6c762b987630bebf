// Stand-in for Minecraft's ValueFirstEncoder (net.minecraft.ValueFirstEncoder): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_9143<O, T> {
}
