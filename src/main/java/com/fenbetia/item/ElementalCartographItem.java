/*
 * Keeps a progression stage as an int under CartographStage inside the stack's
 * class_9334.field_49628 component, and reads it back for both the tooltip and the client screen.
 * create builds a new stack with a stage, and updateStage overwrites the component on an existing
 * stack. getStage returns 0 when the component or the key is missing. The tooltip compares the
 * stage with ArdynProgressionTracker thresholds to show each structure type as VISIBLE or LOCKED.
 * Using the item on the client opens ElementalCartographScreen with that stage.
 */
package com.fenbetia.item;

import com.fenbetia.client.screen.ElementalCartographScreen;
import com.fenbetia.npc.ArdynProgressionTracker;
import com.fenbetia.registry.ModItems;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class ElementalCartographItem extends class_1792 {

    /** NBT key storing which cartograph stage this item represents. */
    public static final String STAGE_NBT_KEY = "CartographStage";

    public ElementalCartographItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /** Factory that builds a stack already carrying the given stage in NBT. */
    public static class_1799 create(int stage) {
        class_1799 stack = new class_1799(ModItems.ELEMENTAL_CARTOGRAPH);
        class_2487 nbt = new class_2487();
        nbt.method_10569(STAGE_NBT_KEY, stage);
        // A fresh compound is wrapped, so the new stack's component holds only the stage key.
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
        return stack;
    }

    /** Updates the stage on an existing stack in place. */
    public static void updateStage(class_1799 stack, int newStage) {
        class_2487 nbt = new class_2487();
        // A new compound replaces the whole component rather than editing it, so any other keys
        // previously stored there are dropped.
        nbt.method_10569(STAGE_NBT_KEY, newStage);
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
    }

    /** Returns the stage encoded in the stack's NBT (0 if absent). */
    public static int getStage(class_1799 stack) {
        class_9279 comp = stack.method_57824(class_9334.field_49628);
        // A stack made without create or updateStage has no component and reads as stage 0.
        if (comp == null) return 0;
        class_2487 nbt = comp.method_57461();
        // A component that exists but lacks the key also reads as 0.
        return nbt.method_10545(STAGE_NBT_KEY) ? nbt.method_10550(STAGE_NBT_KEY) : 0;
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // The stage is read once and compared against each threshold below. A bare stack, with
        // stage 0, shows Frost VISIBLE and the other three LOCKED.
        int stage = getStage(stack);

        tooltip.add(class_2561.method_43470("Elemental Structure Map").method_27695(class_124.field_1065, class_124.field_1067));
        tooltip.add(class_2561.method_43470("Right-click to view").method_27695(class_124.field_1080, class_124.field_1056));
        // An empty text line separates the header from the status lines.
        tooltip.add(class_2561.method_43470(""));

        // Frost — always visible
        tooltip.add(class_2561.method_43470("● Frost structures: ").method_27692(class_124.field_1075)
                .method_10852(class_2561.method_43470("VISIBLE").method_27695(class_124.field_1075, class_124.field_1067)));

        // Fire — stage ≥ 1
        class_2561 fireStatus = stage >= ArdynProgressionTracker.STAGE_HAS_FROST_CORE
                ? class_2561.method_43470("VISIBLE").method_27695(class_124.field_1061, class_124.field_1067)
                : class_2561.method_43470("LOCKED").method_27692(class_124.field_1063);
        // Each status is computed independently, so a stage that reaches STAGE_HAS_FIRE_TAIL but
        // not STAGE_FRAME_CRAFTED shows Fire and Void as visible and Light as locked.
        tooltip.add(class_2561.method_43470("● Fire structures: ").method_27692(class_124.field_1061)
                .method_10852(fireStatus));

        // Void — stage ≥ 2
        class_2561 voidStatus = stage >= ArdynProgressionTracker.STAGE_HAS_FIRE_TAIL
                ? class_2561.method_43470("VISIBLE").method_27695(class_124.field_1064, class_124.field_1067)
                : class_2561.method_43470("LOCKED").method_27692(class_124.field_1063);
        tooltip.add(class_2561.method_43470("● Void structures: ").method_27692(class_124.field_1064)
                .method_10852(voidStatus));

        // Light — stage ≥ 4
        class_2561 lightStatus = stage >= ArdynProgressionTracker.STAGE_FRAME_CRAFTED
                ? class_2561.method_43470("VISIBLE").method_27695(class_124.field_1054, class_124.field_1067)
                : class_2561.method_43470("LOCKED").method_27692(class_124.field_1063);
        // Light uses the highest of the three thresholds checked here.
        tooltip.add(class_2561.method_43470("● Light ruins: ").method_27692(class_124.field_1054)
                .method_10852(lightStatus));

        SoulboundHelper.appendTooltip(tooltip);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);

        if (world.field_9236) {
            // The screen only opens on the client, and the server side changes nothing.
            ElementalCartographScreen.open(getStage(stack));
        }

        // The client flag is passed along, so the client and server calls return different result
        // kinds for the same unchanged stack.
        return class_1271.method_29237(stack, world.method_8608());
    }
}
