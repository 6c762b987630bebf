// Stand-in for Minecraft's ItemEntity (net.minecraft.ItemEntity): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1542 extends class_1297 {
}
