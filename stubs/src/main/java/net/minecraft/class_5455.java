// Stand-in for Minecraft's class_5455 (net.minecraft.class_5455): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_5455 {
    default class_2378 method_30530(class_5321 p0) { return null; } // get
}
