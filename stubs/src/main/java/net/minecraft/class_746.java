// Stand-in for Minecraft's ClientPlayerEntity (net.minecraft.client.network.ClientPlayerEntity): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_746 extends class_742 {
}
