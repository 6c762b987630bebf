// Stand-in for Minecraft's class_7138 (net.minecraft.class_7138): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_7138 {
}
