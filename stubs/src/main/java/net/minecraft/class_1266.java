// Stand-in for Minecraft's class_1266 (net.minecraft.class_1266): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1266 {
}
