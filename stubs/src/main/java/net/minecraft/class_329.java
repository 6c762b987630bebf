// Stand-in for Minecraft's InGameHud (net.minecraft.client.gui.hud.InGameHud): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_329 {
}
