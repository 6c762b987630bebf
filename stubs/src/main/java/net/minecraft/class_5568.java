// Stand-in for Minecraft's EntityLike (net.minecraft.EntityLike): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_5568 {
}
