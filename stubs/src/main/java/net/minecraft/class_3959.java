// Stand-in for Minecraft's RaycastContext (net.minecraft.world.RaycastContext): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3959 {
    public enum class_242 {
        field_1348;
    }
    public enum class_3960 {
        field_17558;
    }
}
