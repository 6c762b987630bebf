package com.fenbetia.block;

import net.minecraft.class_2248;
import net.minecraft.class_4970;

/** A Volcanic Forge node; the Pyrolizard is buffed while one is near. */
public class PyroNodeBlock extends class_2248 {

    public PyroNodeBlock(class_4970.class_2251 settings) {
        super(settings);
    }
}
