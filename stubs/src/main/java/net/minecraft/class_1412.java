// Stand-in for Minecraft's SwimNavigation (net.minecraft.entity.ai.pathing.SwimNavigation): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1412 extends class_1408 {
}
