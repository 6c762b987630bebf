// Stand-in for Minecraft's Drawable (net.minecraft.Drawable): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_4068 {
}
