// Stand-in for Minecraft's DamageSource (net.minecraft.entity.damage.DamageSource): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1282 {
}
