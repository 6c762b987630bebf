// Stand-in for Minecraft's TextRenderer (net.minecraft.client.font.TextRenderer): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_327 {
    public int method_1727(java.lang.String p0) { return 0; } // getWidth
    public java.util.List method_1728(class_5348 p0, int p1) { return null; } // wrapLines
    public int field_2000; // fontHeight
}
