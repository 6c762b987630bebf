package com.fenbetia.block;

import net.minecraft.class_2248;
import net.minecraft.class_4970;

/** An altar on the Void Ritual Arena's shrines and pillars; the Serpent is shielded while any remain. */
public class VoidRitualAltarBlock extends class_2248 {

    public VoidRitualAltarBlock(class_4970.class_2251 settings) {
        super(settings);
    }
}
