// Stand-in for Minecraft's Style (net.minecraft.text.Style): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_2583 {
    public class_2583 method_10977(class_124 p0) { return null; } // withColor
    public class_2583 method_10978(java.lang.Boolean p0) { return null; } // withItalic
    public static final class_2583 field_24360; // EMPTY
}
