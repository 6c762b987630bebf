// Stand-in for Minecraft's State (net.minecraft.State): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public abstract class class_2688<O, S> {
    public java.lang.Comparable method_11654(class_2769 p0) { return null; } // get
    public java.lang.Object method_11657(class_2769 p0, java.lang.Comparable p1) { return null; } // with
}
