/*
 * Holds the model layer key fenbetia:aurelion_triarch/main that AurelionRenderer uses to fetch its
 * baked model parts.
 */
package com.fenbetia.client.renderer;

import net.minecraft.class_2960;
import net.minecraft.class_5601;

public final class AurelionModelLayers {
    private AurelionModelLayers() {}

    public static final class_5601 AURELION = new class_5601(
            class_2960.method_60655("fenbetia", "aurelion_triarch"), "main");
}
