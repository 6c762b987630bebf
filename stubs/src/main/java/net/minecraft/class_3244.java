// Stand-in for Minecraft's ServerPlayNetworkHandler (net.minecraft.ServerPlayNetworkHandler): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3244 {
}
