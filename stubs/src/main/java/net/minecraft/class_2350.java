// Stand-in for Minecraft's Direction (net.minecraft.util.math.Direction): only what this mod calls.
package net.minecraft;

public enum class_2350 {
    field_11033, // DOWN
    field_11036 // UP
}
