// Stand-in for Minecraft's BlockEntity (net.minecraft.BlockEntity): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_2586 {
    public class_1937 method_10997() { return null; } // getWorld
    public class_2680 method_11010() { return null; } // getCachedState
    public class_2338 method_11016() { return null; } // getPos
}
