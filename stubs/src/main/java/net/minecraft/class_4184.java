// Stand-in for Minecraft's Camera (net.minecraft.client.render.Camera): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_4184 {
}
