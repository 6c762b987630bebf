// Stand-in for Minecraft's Hand (net.minecraft.util.Hand): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public enum class_1268 {
    field_5808;
}
