// Stand-in for Minecraft's FluidState (net.minecraft.FluidState): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3610 {
    public boolean method_15767(class_6862 p0) { return false; } // isIn
}
