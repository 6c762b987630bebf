// Stand-in for Minecraft's GameRenderer (net.minecraft.client.render.GameRenderer): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_757 {
}
