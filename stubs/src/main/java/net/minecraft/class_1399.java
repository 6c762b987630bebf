// Stand-in for Minecraft's RevengeGoal (net.minecraft.entity.ai.goal.RevengeGoal): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1399 extends class_1352 {
}
