// Stand-in for Minecraft's StringVisitable (net.minecraft.StringVisitable): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_5348 {
}
