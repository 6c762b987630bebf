// Stand-in for Minecraft's Stat (net.minecraft.Stat): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3445<T> {
}
