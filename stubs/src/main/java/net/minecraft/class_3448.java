// Stand-in for Minecraft's StatType (net.minecraft.StatType): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3448<T> {
    public class_3445 method_14956(java.lang.Object p0) { return null; } // getOrCreateStat
}
