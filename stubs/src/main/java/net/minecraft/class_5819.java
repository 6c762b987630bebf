// Stand-in for Minecraft's Random (net.minecraft.util.math.random.Random): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_5819 {
    default int method_43048(int p0) { return 0; } // nextInt
    default long method_43055() { return 0; } // nextLong
    default boolean method_43056() { return false; } // nextBoolean
    default float method_43057() { return 0; } // nextFloat
    default double method_43058() { return 0; } // nextDouble
}
