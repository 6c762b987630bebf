// Stand-in for Minecraft's KeyBinding (net.minecraft.client.option.KeyBinding): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_304 {
    public boolean method_1436() { return false; } // wasPressed
}
