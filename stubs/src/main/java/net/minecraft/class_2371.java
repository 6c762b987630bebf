// Stand-in for Minecraft's class_2371 (net.minecraft.class_2371): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_2371<E> extends java.util.AbstractList<E> {
}
