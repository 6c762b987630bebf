// Stand-in for Minecraft's DefaultFeatureConfig (net.minecraft.world.gen.feature.DefaultFeatureConfig): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3111 implements class_3037 {
    public static final com.mojang.serialization.Codec field_24893; // CODEC
}
