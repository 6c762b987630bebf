/*
 * An item whose only change from the plain item is an extra soulbound line in its tooltip.
 */
package com.fenbetia.item;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

public class CelestialEssenceItem extends class_1792 {

    public CelestialEssenceItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        super.method_7851(stack, context, tooltip, type);
        // Called after the default lines, so the soulbound line comes after them.
        SoulboundHelper.appendTooltip(tooltip);
    }
}
