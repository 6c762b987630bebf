// Stand-in for Minecraft's PersistentState (net.minecraft.world.PersistentState): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public abstract class class_18 {
    public class_2487 method_75(class_2487 p0, class_7225.class_7874 p1) { return null; } // writeNbt
    public void method_80() { } // markDirty
    public static class class_8645<T extends class_18> {
    }
}
