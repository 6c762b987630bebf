// Stand-in for Minecraft's TooltipType (net.minecraft.item.tooltip.TooltipType): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_1836 {
}
