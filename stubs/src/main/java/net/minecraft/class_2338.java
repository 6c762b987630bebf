// Stand-in for Minecraft's BlockPos (net.minecraft.util.math.BlockPos): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_2338 extends class_2382 {
    public class_2338 method_10062() { return null; } // toImmutable
    public class_2338 method_10077(int p0) { return null; } // south
    public class_2338 method_10084() { return null; } // up
    public class_2338 method_10086(int p0) { return null; } // up
    public static java.lang.Iterable method_10097(class_2338 p0, class_2338 p1) { return null; } // iterate
    public static class_2338 method_49637(double p0, double p1, double p2) { return null; } // ofFloored
    public static final class_2338 field_10980; // ORIGIN
}
