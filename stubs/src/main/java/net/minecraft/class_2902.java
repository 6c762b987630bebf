// Stand-in for Minecraft's Heightmap (net.minecraft.world.Heightmap): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_2902 {
    public enum class_2903 {
        field_13194, field_13203;
    }
}
