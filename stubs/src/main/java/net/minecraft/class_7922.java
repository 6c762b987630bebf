// Stand-in for Minecraft's class_7922 (net.minecraft.class_7922): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_7922<T> {
}
