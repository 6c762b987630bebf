// Stand-in for Minecraft's Window (net.minecraft.Window): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1041 {
    public int method_4486() { return 0; } // getScaledWidth
    public int method_4502() { return 0; } // getScaledHeight
}
