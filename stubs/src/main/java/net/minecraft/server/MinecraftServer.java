// Stand-in for Minecraft's MinecraftServer (net.minecraft.MinecraftServer): only what this mod calls.
package net.minecraft.server;

import net.minecraft.*;

public class MinecraftServer {
    public class_3324 method_3760() { return null; } // getPlayerManager
    public int method_3780() { return 0; } // getTicks
    public class_3218 method_3847(class_5321 p0) { return null; } // getWorld
    public class_3218 method_30002() { return null; } // getOverworld
}
