// Stand-in for Minecraft's BlockState (net.minecraft.block.BlockState): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_2680 extends class_4970.class_4971 {
}
