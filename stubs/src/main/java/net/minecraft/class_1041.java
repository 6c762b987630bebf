// Stand-in for Minecraft's class_1041 (net.minecraft.class_1041): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1041 {
    public int method_4486() { return 0; } // getScaledWidth
    public int method_4502() { return 0; } // getScaledHeight
}
