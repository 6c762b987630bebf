// Stand-in for Minecraft's UseAction (net.minecraft.util.UseAction): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public enum class_1839 {
    field_8953;
}
