// Stand-in for Minecraft's SoundEvent (net.minecraft.sound.SoundEvent): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3414 {
    public static class_3414 method_47908(class_2960 p0) { return null; } // of
}
