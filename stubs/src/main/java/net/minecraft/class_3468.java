// Stand-in for Minecraft's Stats (net.minecraft.stat.Stats): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3468 {
    public static final class_2960 field_15372 = null;
}
