// Stand-in for Minecraft's class_2382 (net.minecraft.class_2382): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_2382 {
    public int method_10260() { return 0; } // getZ
    public double method_10262(class_2382 p0) { return 0; } // getSquaredDistance
    public int method_10263() { return 0; } // getX
    public int method_10264() { return 0; } // getY
}
