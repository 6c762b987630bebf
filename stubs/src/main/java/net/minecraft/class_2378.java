// Stand-in for Minecraft's Registry (net.minecraft.registry.Registry): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_2378<T> {
    static java.lang.Object method_10230(class_2378 p0, class_2960 p1, java.lang.Object p2) { return null; } // register
    static java.lang.Object method_39197(class_2378 p0, class_5321 p1, java.lang.Object p2) { return null; } // register
    default java.util.Optional method_40264(class_5321 p0) { return null; } // getEntry
    default class_6880 method_47983(java.lang.Object p0) { return null; } // getEntry
    static class_6880.class_6883 method_47985(class_2378 p0, class_2960 p1, java.lang.Object p2) { return null; } // registerReference
}
