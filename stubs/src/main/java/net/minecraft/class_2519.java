// Stand-in for Minecraft's NbtString (net.minecraft.nbt.NbtString): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_2519 implements class_2520 {
    public static class_2519 method_23256(java.lang.String p0) { return null; } // of
}
