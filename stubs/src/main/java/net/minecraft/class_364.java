// Stand-in for Minecraft's class_364 (net.minecraft.class_364): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_364 {
}
