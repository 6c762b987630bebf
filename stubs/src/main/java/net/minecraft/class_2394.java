// Stand-in for Minecraft's ParticleEffect (net.minecraft.ParticleEffect): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_2394 {
}
