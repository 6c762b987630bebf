// Stand-in for Minecraft's class_2394 (net.minecraft.class_2394): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_2394 {
}
