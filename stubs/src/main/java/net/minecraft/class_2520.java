// Stand-in for Minecraft's class_2520 (net.minecraft.class_2520): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_2520 {
}
