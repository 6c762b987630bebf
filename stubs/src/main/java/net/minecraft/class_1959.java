// Stand-in for Minecraft's Biome (net.minecraft.world.biome.Biome): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1959 {
}
