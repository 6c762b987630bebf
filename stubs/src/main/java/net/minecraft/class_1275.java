// Stand-in for Minecraft's Nameable (net.minecraft.Nameable): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_1275 {
}
