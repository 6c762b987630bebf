// Stand-in for Minecraft's ClientWorld (net.minecraft.client.world.ClientWorld): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_638 extends class_1937 {
}
