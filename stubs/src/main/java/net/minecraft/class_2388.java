// Stand-in for Minecraft's BlockStateParticleEffect (net.minecraft.particle.BlockStateParticleEffect): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_2388 implements class_2394 {
}
