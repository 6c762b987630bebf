// Stand-in for Minecraft's Element (net.minecraft.Element): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_364 {
}
