// Stand-in for Minecraft's class_9141 (net.minecraft.class_9141): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_9141<B, T> {
}
