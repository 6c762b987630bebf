// Stand-in for Minecraft's class_4068 (net.minecraft.class_4068): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_4068 {
}
