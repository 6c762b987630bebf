// Stand-in for Minecraft's class_3244 (net.minecraft.class_3244): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3244 {
}
