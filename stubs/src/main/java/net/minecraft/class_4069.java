// Stand-in for Minecraft's class_4069 (net.minecraft.class_4069): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_4069 {
}
