// Stand-in for Minecraft's class_9285 (net.minecraft.class_9285): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_9285 {
}
