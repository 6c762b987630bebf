// Stand-in for Minecraft's NoiseConfig (net.minecraft.NoiseConfig): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_7138 {
}
