// Stand-in for Minecraft's CollisionView (net.minecraft.CollisionView): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_1941 extends class_1922 {
    default class_2784 method_8621() { return null; } // getWorldBorder
}
