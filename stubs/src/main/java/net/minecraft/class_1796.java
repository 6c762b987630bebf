// Stand-in for Minecraft's ItemCooldownManager (net.minecraft.ItemCooldownManager): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1796 {
    public void method_7906(class_1792 p0, int p1) { } // set
}
