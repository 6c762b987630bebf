// Stand-in for Minecraft's PlacedFeature (net.minecraft.world.gen.feature.PlacedFeature): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_6796 {
}
