package com.fenbetia.block;

import com.fenbetia.registry.ModBlocks;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

/** A glowing flower that grows on Celestial Stone (it caps the pillars of Aurelion's arena). */
public class CelestialFlowerBlock extends class_2248 {

    private static final int LIGHT = 8;

    public CelestialFlowerBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    public static int getLuminance(class_2680 state) {
        return LIGHT;
    }

    @Override
    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        return world.method_8320(pos.method_10074()).method_27852(ModBlocks.CELESTIAL_STONE);
    }
}
