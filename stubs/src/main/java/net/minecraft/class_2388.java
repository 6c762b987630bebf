// Stand-in for Minecraft's BlockStateParticleEffect (net.minecraft.particle.BlockStateParticleEffect): only what this mod calls.
package net.minecraft;

public record class_2388(class_2396<class_2388> type, class_2680 state) implements class_2394 {
}
