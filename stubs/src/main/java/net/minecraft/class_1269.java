// Stand-in for Minecraft's ActionResult (net.minecraft.util.ActionResult): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public enum class_1269 {
    field_5812;
}
