// Stand-in for Minecraft's FeatureConfig (net.minecraft.world.gen.feature.FeatureConfig): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_3037 {
}
