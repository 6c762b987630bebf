/*
 * Armor piece that, on the server, adds a +5 modifier to the wearer's health attribute while this
 * item is in armor slot 3 and takes it away otherwise. method_7888 adds or removes the modifier
 * for a player carrying the stack. A listener registered in the constructor strips the modifier
 * each server tick from every online player whose slot 3 holds something else, which also covers
 * players who no longer carry the crown. While the crown is worn, two status effects are refreshed
 * every 20 ticks.
 */
package com.fenbetia.item;

import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_6880;

public class HolyCrownOfAurelionItem extends class_1738 {

    /**
     * One static id shared by both paths, so the presence check, the add and the remove all
     * address the same modifier.
     */
    private static final class_2960 HEALTH_MODIFIER_ID = class_2960.method_60655("fenbetia", "holy_crown_health_bonus");

    public HolyCrownOfAurelionItem(class_6880<class_1741> material, class_1738.class_8051 type, class_1792.class_1793 settings) {
        super(material, type, settings);
        // The bonus comes off once the crown is no longer worn, also when it has left the inventory
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // Each constructed instance registers its own listener, which scans every online
            // player on every server tick.
            for (class_3222 player : server.method_3760().method_14571()) {
                class_1324 healthAttr = player.method_5996(class_5134.field_23716);
                if (healthAttr != null && !player.method_31548().method_7372(3).method_31574(this)) {
                    healthAttr.method_6200(HEALTH_MODIFIER_ID);
                }
            }
        });
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        super.method_7851(stack, context, tooltip, type);
        SoulboundHelper.appendTooltip(tooltip);
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        super.method_7888(stack, world, entity, slot, selected);

        if (world.field_9236) return;
        // Only players are handled; any other entity carrying the stack gets nothing.
        if (!(entity instanceof class_1657 player)) return;

        class_1799 headSlot = player.method_31548().method_7372(3);

        boolean wearingHoly = headSlot.method_31574(this);

        class_1324 healthAttr = player.method_5996(class_5134.field_23716);
        if (healthAttr == null) return;

        if (wearingHoly) {
            // +5 max health while worn, no heal on equip
            if (healthAttr.method_6199(HEALTH_MODIFIER_ID) == null) {
                // Added only when absent, so running on every inventory tick does not stack it.
                healthAttr.method_26835(new class_1322(
                    HEALTH_MODIFIER_ID, 5.0, class_1322.class_1323.field_6328
                ));
            }

            // Refresh the buffs every second while worn
            if (world.method_8510() % 20 == 0) {
                // Each effect lasts 30 ticks, so one applied at tick 40 runs to 70 and the refresh
                // at tick 60 comes first.
                player.method_6092(new class_1293(class_1294.field_5907, 30, 1, false, false));
                player.method_6092(new class_1293(class_1294.field_5924, 30, 1, false, false));
            }

        } else {
            if (healthAttr.method_6199(HEALTH_MODIFIER_ID) != null) {
                healthAttr.method_6200(HEALTH_MODIFIER_ID);
            }
        }
    }
}
