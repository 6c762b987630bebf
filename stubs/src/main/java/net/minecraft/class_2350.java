// Stand-in for Minecraft's class_2350 (net.minecraft.class_2350): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public enum class_2350 {
    ;
}
