// Stand-in for Minecraft's NoiseConfig (net.minecraft.world.gen.noise.NoiseConfig): the flat stand-in terrain needs no noise.
package net.minecraft;

public class class_7138 {
}
