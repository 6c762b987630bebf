// Stand-in for Minecraft's class_1941 (net.minecraft.class_1941): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_1941 {
    default class_2784 method_8621() { return null; } // getWorldBorder
}
