// Stand-in for Minecraft's TrackedData (net.minecraft.entity.data.TrackedData): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_2940<T> {
}
