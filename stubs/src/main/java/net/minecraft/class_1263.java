// Stand-in for Minecraft's Inventory (net.minecraft.Inventory): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_1263 {
    default class_1799 method_5438(int p0) { return null; } // getStack
    default int method_5439() { return 0; } // size
    default class_1799 method_5441(int p0) { return null; } // removeStack
}
