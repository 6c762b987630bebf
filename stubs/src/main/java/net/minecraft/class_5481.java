// Stand-in for Minecraft's OrderedText (net.minecraft.text.OrderedText): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_5481 {
}
