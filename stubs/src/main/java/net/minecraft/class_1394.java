// Stand-in for Minecraft's WanderAroundFarGoal (net.minecraft.entity.ai.goal.WanderAroundFarGoal): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1394 extends class_1352 {
}
