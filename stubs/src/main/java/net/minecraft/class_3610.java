// Stand-in for Minecraft's class_3610 (net.minecraft.class_3610): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3610 {
    public boolean method_15767(class_6862 p0) { return false; } // isIn
}
