// Stand-in for Minecraft's SpawnGroup (net.minecraft.entity.SpawnGroup): only what this mod calls.
package net.minecraft;

public enum class_1311 {
    field_6302, // MONSTER
    field_17715; // MISC
}
