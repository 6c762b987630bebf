// Stand-in for Minecraft's DefaultFeatureConfig (net.minecraft.world.gen.feature.DefaultFeatureConfig): only what this mod calls.
package net.minecraft;

import com.mojang.serialization.Codec;

public class class_3111 implements class_3037 {
    public static final Codec<class_3111> field_24893 = Codec.unit(new class_3111()); // CODEC
}
