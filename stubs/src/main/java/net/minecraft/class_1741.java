// Stand-in for Minecraft's ArmorMaterial (net.minecraft.item.ArmorMaterial): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1741 {
    public static class class_9196 {
    }
}
