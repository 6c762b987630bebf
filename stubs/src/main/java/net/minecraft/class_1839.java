// Stand-in for Minecraft's UseAction (net.minecraft.util.UseAction): only what this mod calls.
package net.minecraft;

public enum class_1839 {
    field_8952, // NONE
    field_8953; // BOW
}
