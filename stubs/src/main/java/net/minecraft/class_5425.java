// Stand-in for Minecraft's class_5425 (net.minecraft.class_5425): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_5425 {
}
