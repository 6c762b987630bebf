// Stand-in for Minecraft's TrackedDataHandler (net.minecraft.TrackedDataHandler): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_2941<T> {
}
