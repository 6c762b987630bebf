// Stand-in for Minecraft's BlockItem (net.minecraft.item.BlockItem): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1747 extends class_1792 {
}
