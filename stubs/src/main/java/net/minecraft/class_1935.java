// Stand-in for Minecraft's ItemConvertible (net.minecraft.item.ItemConvertible): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_1935 {
}
