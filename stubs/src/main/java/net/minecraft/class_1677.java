// Stand-in for Minecraft's SmallFireballEntity (net.minecraft.entity.projectile.SmallFireballEntity): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1677 extends class_1297 {
}
