// Stand-in for Minecraft's BlockEntityType (net.minecraft.block.entity.BlockEntityType): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_2591<T extends class_2586> {
}
