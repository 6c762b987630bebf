// Stand-in for Minecraft's PacketDecoder (net.minecraft.PacketDecoder): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_9141<B, T> {
}
