// Stand-in for Minecraft's ModifiableWorld (net.minecraft.ModifiableWorld): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_1945 {
    default boolean method_8649(class_1297 p0) { return false; } // spawnEntity
    default boolean method_8652(class_2338 p0, class_2680 p1, int p2) { return false; } // setBlockState
}
