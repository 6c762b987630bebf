/*
 * Static registry of soulbound items, with helpers that check a stack, append a tooltip line and
 * copy matching stacks out of a player inventory. The set is filled in a static initializer from
 * ModItems constants, so those fields must already be assigned when this class first loads.
 * collectAndRemoveSoulboundItems copies each match and empties its slot, while
 * collectSoulboundItems only copies. Both scan the main list, then armor, then the off hand, so
 * the returned order follows that scan.
 */
package com.fenbetia.item;

import com.fenbetia.registry.ModItems;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.class_124;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2583;

public class SoulboundHelper {

    /**
     * Membership is by item, so every stack of a listed item counts as soulbound whatever its
     * count or components.
     */
    private static final Set<class_1792> SOULBOUND_ITEMS = new HashSet<>();

    static {
        SOULBOUND_ITEMS.add(ModItems.SCYTHE_OF_THE_FOUR_GODS);
        SOULBOUND_ITEMS.add(ModItems.TRIARCH_BLADE);
        SOULBOUND_ITEMS.add(ModItems.HOLY_CROWN_OF_AURELION);
        SOULBOUND_ITEMS.add(ModItems.HOLY_BREASTPLATE);
        SOULBOUND_ITEMS.add(ModItems.HALLOWED_GREAVES);
        SOULBOUND_ITEMS.add(ModItems.SANCTIFIED_SOLLERETS);
        SOULBOUND_ITEMS.add(ModItems.HALLOWED_SMITHING_TEMPLATE);
        SOULBOUND_ITEMS.add(ModItems.HALLOWED_INGOT);

        // Elemental Realms items
        SOULBOUND_ITEMS.add(ModItems.ELEMENTAL_CARTOGRAPH);
        SOULBOUND_ITEMS.add(ModItems.ELEMENTAL_FRAME);
        SOULBOUND_ITEMS.add(ModItems.ELEMENTAL_CORE);
        SOULBOUND_ITEMS.add(ModItems.SOUL_OF_THE_FOUR_ELEMENTS);
        SOULBOUND_ITEMS.add(ModItems.FROST_CORE);
        SOULBOUND_ITEMS.add(ModItems.PYROLIZARD_FIRE_TAIL);
        SOULBOUND_ITEMS.add(ModItems.VOID_FANG);
        SOULBOUND_ITEMS.add(ModItems.PYROLIZARD_HORN);
        SOULBOUND_ITEMS.add(ModItems.CRYSTAL_SHARD);
        SOULBOUND_ITEMS.add(ModItems.GLACIER_DAGGER);
        SOULBOUND_ITEMS.add(ModItems.TWIN_HORNED_AXE);
        SOULBOUND_ITEMS.add(ModItems.CELESTIAL_ESSENCE);
        SOULBOUND_ITEMS.add(ModItems.CELESTIAL_MAGIC_ORB);
    }

    public static boolean isSoulbound(class_1799 stack) {
        // Empty stacks return false before the set lookup.
        if (stack.method_7960()) return false;

        return SOULBOUND_ITEMS.contains(stack.method_7909());
    }

    /**
     * Add soulbound lore to item tooltip
     */
    public static void appendTooltip(List<class_2561> tooltip) {
        // Appended after whatever the caller has already put in the list, styled from field_24360
        // with formatting field_1065 and method_10978(true).
        tooltip.add(class_2561.method_43470("Soulbound")
                .method_10862(class_2583.field_24360.method_10977(class_124.field_1065).method_10978(true)));
    }

    /**
     * Collect all soulbound items from player inventory (main, armor and offhand)
     * and remove them from the inventory
     */
    public static List<class_1799> collectAndRemoveSoulboundItems(class_1661 inv) {
        // Each match is copied before its slot is cleared, so the returned stacks stay independent
        // of the inventory.
        List<class_1799> collected = new ArrayList<>();

        // Check main inventory (0-35)
        for (int i = 0; i < inv.field_7547.size(); i++) {
            class_1799 stack = inv.field_7547.get(i);
            if (isSoulbound(stack)) {
                collected.add(stack.method_7972());
                // The slot is set to the shared empty stack rather than removed, so list sizes and
                // slot indices stay unchanged.
                inv.field_7547.set(i, class_1799.field_8037);
            }
        }

        // Check armor slots (0-3: feet, legs, chest, head)
        for (int i = 0; i < inv.field_7548.size(); i++) {
            class_1799 stack = inv.field_7548.get(i);
            if (isSoulbound(stack)) {
                collected.add(stack.method_7972());
                inv.field_7548.set(i, class_1799.field_8037);
            }
        }

        // Check offhand slot
        for (int i = 0; i < inv.field_7544.size(); i++) {
            class_1799 stack = inv.field_7544.get(i);
            if (isSoulbound(stack)) {
                collected.add(stack.method_7972());
                inv.field_7544.set(i, class_1799.field_8037);
            }
        }

        // The list is empty when nothing matches; the removed items now exist only in this list,
        // so the caller must keep it to give them back.
        return collected;
    }

    /**
     * Peek at soulbound items without removing them
     */
    public static List<class_1799> collectSoulboundItems(class_1661 inv) {
        List<class_1799> collected = new ArrayList<>();

        // Uses the same scan order as collectAndRemoveSoulboundItems but leaves every slot as it
        // was.
        for (int i = 0; i < inv.field_7547.size(); i++) {
            class_1799 stack = inv.field_7547.get(i);
            if (isSoulbound(stack)) {
                collected.add(stack.method_7972());
            }
        }

        for (int i = 0; i < inv.field_7548.size(); i++) {
            class_1799 stack = inv.field_7548.get(i);
            if (isSoulbound(stack)) {
                collected.add(stack.method_7972());
            }
        }

        for (int i = 0; i < inv.field_7544.size(); i++) {
            class_1799 stack = inv.field_7544.get(i);
            if (isSoulbound(stack)) {
                collected.add(stack.method_7972());
            }
        }

        return collected;
    }
}
