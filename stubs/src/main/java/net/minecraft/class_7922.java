// Stand-in for Minecraft's DefaultedRegistry (net.minecraft.DefaultedRegistry): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_7922<T> extends class_2378<T> {
}
