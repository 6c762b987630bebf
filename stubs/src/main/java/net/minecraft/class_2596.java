// Stand-in for Minecraft's Packet (net.minecraft.Packet): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_2596 {
}
