package com.fenbetia.block;

import net.minecraft.class_2248;
import net.minecraft.class_4970;

/** A decorative altar on the Volcanic Forge floor. */
public class PyroAltarBlock extends class_2248 {

    public PyroAltarBlock(class_4970.class_2251 settings) {
        super(settings);
    }
}
