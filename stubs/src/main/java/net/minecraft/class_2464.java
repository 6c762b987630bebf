// Stand-in for Minecraft's BlockRenderType (net.minecraft.block.BlockRenderType): only what this mod calls.
package net.minecraft;

public enum class_2464 {
    field_11455, // INVISIBLE
    field_11458  // MODEL
}
