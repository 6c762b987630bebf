// Stand-in for Minecraft's InventoryScreen (net.minecraft.client.gui.screen.ingame.InventoryScreen): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_490 extends class_465<class_1723> {
}
