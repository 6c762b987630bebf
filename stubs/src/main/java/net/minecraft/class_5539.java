// Stand-in for Minecraft's class_5539 (net.minecraft.class_5539): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_5539 {
}
