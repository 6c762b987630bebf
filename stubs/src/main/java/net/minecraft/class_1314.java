// Stand-in for Minecraft's PathAwareEntity (net.minecraft.entity.mob.PathAwareEntity): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public abstract class class_1314 extends class_1308 {
}
