// Stand-in for Minecraft's Text (net.minecraft.text.Text): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_2561 extends class_5348 {
    static class_5250 method_43470(java.lang.String p0) { return null; } // literal
    static class_5250 method_43471(java.lang.String p0) { return null; } // translatable
}
