// Stand-in for Minecraft's NbtList (net.minecraft.nbt.NbtList): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_2499 extends java.util.AbstractList<class_2520> implements class_2520 {
    public class_2487 method_10602(int p0) { return null; } // getCompound
    public java.lang.String method_10608(int p0) { return null; } // getString
}
