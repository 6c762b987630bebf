// Stand-in for Minecraft's AxeItem (net.minecraft.item.AxeItem): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1743 extends class_1766 {
}
