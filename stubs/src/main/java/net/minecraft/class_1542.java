// Stand-in for Minecraft's class_1542 (net.minecraft.class_1542): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1542 extends class_1297 {
}
