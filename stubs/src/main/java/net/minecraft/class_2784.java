// Stand-in for Minecraft's WorldBorder (net.minecraft.WorldBorder): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_2784 {
    public boolean method_11952(class_2338 p0) { return false; } // contains
}
