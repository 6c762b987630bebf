// Stand-in for Minecraft's MiningToolItem (net.minecraft.MiningToolItem): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1766 extends class_1792 {
    public class_9285 method_57346(class_1832 p0, float p1, float p2) { return null; } // createAttributeModifiers
}
