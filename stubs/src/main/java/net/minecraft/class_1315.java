// Stand-in for Minecraft's class_1315 (net.minecraft.class_1315): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_1315 {
}
