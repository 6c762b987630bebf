// Stand-in for Minecraft's Slot (net.minecraft.screen.slot.Slot): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1735 {
    public class_1799 method_7677() { return null; } // getStack
    public class_1263 field_7871; // inventory
}
