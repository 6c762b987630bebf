// Stand-in for Minecraft's PlayerInventory (net.minecraft.entity.player.PlayerInventory): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1661 implements class_1263 {
    public class_1799 method_7372(int p0) { return null; } // getArmorStack
    public boolean method_7394(class_1799 p0) { return false; } // insertStack
    public class_2371 field_7544; // offHand
    public class_2371 field_7547; // main
    public class_2371 field_7548; // armor
}
