// Stand-in for Minecraft's Property (net.minecraft.Property): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public abstract class class_2769<T extends Comparable<T>> {
}
