// Stand-in for Minecraft's class_2769 (net.minecraft.class_2769): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public abstract class class_2769<T extends Comparable<T>> {
}
