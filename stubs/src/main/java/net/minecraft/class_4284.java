// Stand-in for Minecraft's DataFixTypes (net.minecraft.datafixer.DataFixTypes): no data fixing here; only the type the mod names.
package net.minecraft;

public enum class_4284 {
    field_19212 // SAVED_DATA_COMMAND_STORAGE (unused placeholder constant)
}
