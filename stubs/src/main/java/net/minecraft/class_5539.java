// Stand-in for Minecraft's HeightLimitView (net.minecraft.HeightLimitView): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_5539 {
}
