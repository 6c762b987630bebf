// Stand-in for Fabric API's FabricBlockSettings (net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings): only what this mod calls.
package net.fabricmc.fabric.api.object.builder.v1.block;

import java.util.function.ToIntFunction;

import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_3620;
import net.minecraft.class_4970;

public class FabricBlockSettings extends class_4970.class_2251 {
    protected FabricBlockSettings() { }

    public static FabricBlockSettings copyOf(class_4970 block) {
        FabricBlockSettings s = new FabricBlockSettings();
        s.copyFrom(class_4970.class_2251.method_9630(block));
        return s;
    }

    public FabricBlockSettings luminance(ToIntFunction<class_2680> luminance) {
        method_9631(luminance);
        return this;
    }

    public FabricBlockSettings mapColor(class_3620 color) {
        method_31710(color);
        return this;
    }

    public FabricBlockSettings strength(float hardness, float resistance) {
        this.hardness = hardness;
        this.resistance = Math.max(0.0f, resistance);
        return this;
    }

    public FabricBlockSettings sounds(class_2498 group) {
        this.soundGroup = group;
        return this;
    }

    public FabricBlockSettings slipperiness(float value) {
        this.slipperiness = value;
        return this;
    }

    public FabricBlockSettings requiresTool() {
        this.toolRequired = true;
        return this;
    }

    public FabricBlockSettings nonOpaque() {
        this.opaque = false;
        return this;
    }
}
