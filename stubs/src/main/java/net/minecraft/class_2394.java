// Stand-in for Minecraft's ParticleEffect (net.minecraft.particle.ParticleEffect): only what this mod calls.
package net.minecraft;

public interface class_2394 {
}
