// Stand-in for Minecraft's class_8021 (net.minecraft.class_8021): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_8021 {
}
