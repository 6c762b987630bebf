// Stand-in for Minecraft's StructurePiecesHolder (net.minecraft.StructurePiecesHolder): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_6130 {
}
