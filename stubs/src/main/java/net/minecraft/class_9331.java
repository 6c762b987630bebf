// Stand-in for Minecraft's class_9331 (net.minecraft.class_9331): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_9331<T> {
}
