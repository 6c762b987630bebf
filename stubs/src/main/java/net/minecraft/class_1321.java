// Stand-in for Minecraft's TameableEntity (net.minecraft.entity.passive.TameableEntity): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public abstract class class_1321 extends class_1314 {
}
