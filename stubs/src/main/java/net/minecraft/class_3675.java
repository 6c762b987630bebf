// Stand-in for Minecraft's InputUtil (net.minecraft.client.util.InputUtil): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3675 {
    public enum class_307 {
        field_1668;
    }
}
