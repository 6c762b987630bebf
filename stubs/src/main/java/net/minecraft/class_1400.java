// Stand-in for Minecraft's ActiveTargetGoal (net.minecraft.entity.ai.goal.ActiveTargetGoal): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1400<T extends class_1309> extends class_1352 {
}
