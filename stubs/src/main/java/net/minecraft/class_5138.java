// Stand-in for Minecraft's StructureAccessor (net.minecraft.world.gen.StructureAccessor): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_5138 {
}
