// Stand-in for Minecraft's NbtComponent (net.minecraft.component.type.NbtComponent): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_9279 {
    public static class_9279 method_57456(class_2487 p0) { return null; } // of
    public class_2487 method_57461() { return null; } // copyNbt
}
