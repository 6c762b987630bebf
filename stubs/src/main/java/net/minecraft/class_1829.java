// Stand-in for Minecraft's SwordItem (net.minecraft.item.SwordItem): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1829 extends class_1792 {
    public static class_9285 method_57394(class_1832 p0, int p1, float p2) { return null; } // createAttributeModifiers
}
