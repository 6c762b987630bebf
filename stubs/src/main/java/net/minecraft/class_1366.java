// Stand-in for Minecraft's MeleeAttackGoal (net.minecraft.entity.ai.goal.MeleeAttackGoal): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1366 extends class_1352 {
}
