// Stand-in for Minecraft's CommandSource (net.minecraft.CommandSource): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_2172 {
}
