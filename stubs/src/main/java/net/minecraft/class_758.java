// Stand-in for Minecraft's BackgroundRenderer (net.minecraft.client.render.BackgroundRenderer): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_758 {
}
