// Stand-in for Minecraft's Dilation (net.minecraft.client.model.Dilation): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_5605 {
}
