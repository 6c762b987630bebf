// Stand-in for Minecraft's DynamicRegistryManager (net.minecraft.DynamicRegistryManager): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_5455 extends class_7225.class_7874 {
    default class_2378 method_30530(class_5321 p0) { return null; } // get
}
