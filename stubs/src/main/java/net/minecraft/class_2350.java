// Stand-in for Minecraft's Direction (net.minecraft.Direction): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public enum class_2350 {
    ;
}
