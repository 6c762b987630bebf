// Stand-in for Minecraft's Rarity (net.minecraft.util.Rarity): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public enum class_1814 {
    field_8903, field_8904, field_8907;
}
