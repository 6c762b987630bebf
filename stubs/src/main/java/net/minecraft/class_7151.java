// Stand-in for Minecraft's StructureType (net.minecraft.world.gen.structure.StructureType): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_7151<S extends class_3195> {
}
