// Stand-in for Minecraft's class_2172 (net.minecraft.class_2172): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_2172 {
}
