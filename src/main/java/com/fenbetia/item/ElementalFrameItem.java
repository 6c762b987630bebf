/*
 * Records in ElementalFrameTracker, keyed by UUID, that a player has obtained the frame the first
 * time the item ticks in that player's inventory on the server. Using the item has no effect and
 * passes, and the tooltip only adds the soulbound note after the base lines.
 */
package com.fenbetia.item;

import com.fenbetia.world.ElementalFrameTracker;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class ElementalFrameItem extends class_1792 {

    public ElementalFrameItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        super.method_7851(stack, context, tooltip, type);
        SoulboundHelper.appendTooltip(tooltip);
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        // The tracker is fetched from the server world, so all tracking happens on the server.
        if (world.field_9236) return;
        if (entity instanceof class_3222 player) {
            ElementalFrameTracker tracker = ElementalFrameTracker.get((class_3218) world);
            // While hasObtained is true, each further inventory tick is a no-op, so markObtained
            // is only called until the player has been recorded.
            if (!tracker.hasObtained(player.method_5667())) {
                tracker.markObtained(player.method_5667());
            }
        }
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // No active effect — simply passes
        return class_1271.method_22430(user.method_5998(hand));
    }
}
