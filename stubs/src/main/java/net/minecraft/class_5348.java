// Stand-in for Minecraft's class_5348 (net.minecraft.class_5348): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_5348 {
}
