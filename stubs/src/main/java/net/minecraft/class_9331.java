// Stand-in for Minecraft's ComponentType (net.minecraft.ComponentType): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_9331<T> {
}
