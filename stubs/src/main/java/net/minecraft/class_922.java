// Stand-in for Minecraft's LivingEntityRenderer (net.minecraft.LivingEntityRenderer): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public abstract class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T> implements class_3883<T,M> {
    protected void method_4042(class_1309 p0, class_4587 p1, float p2) { } // scale
}
