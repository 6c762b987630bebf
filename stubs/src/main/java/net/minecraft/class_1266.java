// Stand-in for Minecraft's LocalDifficulty (net.minecraft.LocalDifficulty): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1266 {
}
