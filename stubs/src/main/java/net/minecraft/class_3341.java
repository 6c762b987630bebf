// Stand-in for Minecraft's BlockBox (net.minecraft.util.math.BlockBox): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3341 {
    public boolean method_14662(class_2382 p0) { return false; } // contains
    public int method_35415() { return 0; } // getMinX
    public int method_35416() { return 0; } // getMinY
    public int method_35417() { return 0; } // getMinZ
    public int method_35418() { return 0; } // getMaxX
    public int method_35419() { return 0; } // getMaxY
    public int method_35420() { return 0; } // getMaxZ
}
