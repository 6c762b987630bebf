// Stand-in for Minecraft's GameOptions (net.minecraft.GameOptions): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_315 {
    public boolean field_1842; // hudHidden
}
