// Stand-in for Minecraft's class_6130 (net.minecraft.class_6130): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_6130 {
}
