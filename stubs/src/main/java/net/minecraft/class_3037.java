// Stand-in for Minecraft's FeatureConfig (net.minecraft.world.gen.feature.FeatureConfig): only what this mod calls.
package net.minecraft;

public interface class_3037 {
}
