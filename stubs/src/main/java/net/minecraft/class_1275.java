// Stand-in for Minecraft's class_1275 (net.minecraft.class_1275): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_1275 {
}
