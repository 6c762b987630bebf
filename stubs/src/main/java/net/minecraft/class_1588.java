// Stand-in for Minecraft's HostileEntity (net.minecraft.entity.mob.HostileEntity): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public abstract class class_1588 extends class_1314 {
    public static class_5132.class_5133 method_26918() { return null; } // createHostileAttributes
}
