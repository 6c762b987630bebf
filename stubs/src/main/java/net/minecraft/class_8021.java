// Stand-in for Minecraft's Widget (net.minecraft.Widget): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_8021 {
}
