// Stand-in for Minecraft's EntityData (net.minecraft.EntityData): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_1315 {
}
