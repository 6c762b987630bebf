// Stand-in for Minecraft's class_315 (net.minecraft.class_315): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_315 {
    public boolean field_1842; // hudHidden
}
