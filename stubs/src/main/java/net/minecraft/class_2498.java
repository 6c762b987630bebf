// Stand-in for Minecraft's BlockSoundGroup (net.minecraft.sound.BlockSoundGroup): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_2498 {
    public static final class_2498 field_11533; // METAL
    public static final class_2498 field_11537; // GLASS
    public static final class_2498 field_17581; // NETHER_WART
    public static final class_2498 field_22143; // BASALT
    public static final class_2498 field_27197; // AMETHYST_BLOCK
    public static final class_2498 field_29033; // DEEPSLATE
}
