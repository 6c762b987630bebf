// Stand-in for Minecraft's DefaultedList (net.minecraft.DefaultedList): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_2371<E> extends java.util.AbstractList<E> {
}
