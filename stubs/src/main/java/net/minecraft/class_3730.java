// Stand-in for Minecraft's SpawnReason (net.minecraft.entity.SpawnReason): only what this mod calls.
package net.minecraft;

public enum class_3730 {
    field_16471, field_16474;
}
