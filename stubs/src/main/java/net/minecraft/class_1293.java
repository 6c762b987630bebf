// Stand-in for Minecraft's StatusEffectInstance (net.minecraft.entity.effect.StatusEffectInstance): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1293 {
}
