// Stand-in for Minecraft's class_2941 (net.minecraft.class_2941): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_2941<T> {
}
