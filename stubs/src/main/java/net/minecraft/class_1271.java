// Stand-in for Minecraft's TypedActionResult (net.minecraft.util.TypedActionResult): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1271<T> {
    public static class_1271 method_22427(java.lang.Object p0) { return null; } // success
    public static class_1271 method_22428(java.lang.Object p0) { return null; } // consume
    public static class_1271 method_22430(java.lang.Object p0) { return null; } // pass
    public static class_1271 method_22431(java.lang.Object p0) { return null; } // fail
    public static class_1271 method_29237(java.lang.Object p0, boolean p1) { return null; } // success
}
