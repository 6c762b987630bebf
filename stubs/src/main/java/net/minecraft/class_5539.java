// Stand-in for Minecraft's HeightLimitView (net.minecraft.world.HeightLimitView): only what this mod calls.
package net.minecraft;

public interface class_5539 {
}
