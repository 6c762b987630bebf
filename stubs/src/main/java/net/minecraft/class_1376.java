// Stand-in for Minecraft's LookAroundGoal (net.minecraft.entity.ai.goal.LookAroundGoal): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1376 extends class_1352 {
}
