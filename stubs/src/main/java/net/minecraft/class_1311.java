// Stand-in for Minecraft's SpawnGroup (net.minecraft.entity.SpawnGroup): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public enum class_1311 {
    field_6302, field_17715;
}
