// Stand-in for Minecraft's WorldView (net.minecraft.WorldView): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_4538 extends class_1922,class_1941,class_5539 {
    default boolean method_8393(int p0, int p1) { return false; } // isChunkLoaded
    default boolean method_8608() { return false; } // isClient
    default int method_8624(class_2902.class_2903 p0, int p1, int p2) { return 0; } // getTopY
    default boolean method_22340(class_2338 p0) { return false; } // isChunkLoaded
    default class_6880 method_23753(class_2338 p0) { return null; } // getBiome
    default class_5455 method_30349() { return null; } // getRegistryManager
}
