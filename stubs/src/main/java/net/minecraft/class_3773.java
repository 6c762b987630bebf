// Stand-in for Minecraft's StructurePieceType (net.minecraft.structure.StructurePieceType): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_3773 {
}
