// Stand-in for Minecraft's PlacedFeature (net.minecraft.world.gen.feature.PlacedFeature): only its registry key is used.
package net.minecraft;

public class class_6796 {
}
