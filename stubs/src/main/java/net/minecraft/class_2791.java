// Stand-in for Minecraft's class_2791 (net.minecraft.class_2791): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public abstract class class_2791 {
}
