// Stand-in for Minecraft's class_5568 (net.minecraft.class_5568): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_5568 {
}
