/*
 * A block with two state properties, an on/off flag and a 0 to 3 counter, which it reads but never
 * changes itself. Used with the Elemental Frame while the flag is on, it starts the Aurelion
 * summon on the server. Any other use, or any use while the flag is off, leaves the player to the
 * ordinary use handler, which shows a status line.
 */
package com.fenbetia.block;

import com.fenbetia.boss.AurelionArenaManager;
import com.fenbetia.registry.ModItems;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_9062;

/**
 * The central pedestal of the Celestial Convergence Ruin. Counts the lit outer orbs and, once
 * ACTIVE, summons Aurelion when used with the Elemental Frame.
 */
public class CelestialConvergencePedestalBlock extends class_2248 {

    /**
     * Gates the summon; while false, the frame gets no special handling here.
     */
    public static final class_2746 ACTIVE = class_2746.method_11825("active");
    /**
     * Only displayed, in the dormant message; nothing in this class reads it to decide anything.
     */
    public static final class_2758 BOSSES_DEFEATED = class_2758.method_11867("bosses_defeated", 0, 3);

    public CelestialConvergencePedestalBlock(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(ACTIVE, false).method_11657(BOSSES_DEFEATED, 0));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Both properties must be appended here, or the default state set in the constructor could
        // not hold them.
        builder.method_11667(ACTIVE, BOSSES_DEFEATED);
    }

    // ── Interaction ──────────────────────────────────────────────────────────

    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos,
                                      class_1657 player, class_1268 hand, class_3965 hit) {
        if (!stack.method_31574(ModItems.ELEMENTAL_FRAME) || !state.method_11654(ACTIVE)) {
            return class_9062.field_47731; // falls through to the message in onUse
        }
        // The summon starts only on the logical server and only for a server player entity; the
        // client side just reports success.
        if (!world.field_9236 && player instanceof class_3222 serverPlayer) {
            AurelionArenaManager.beginSummonSequence((class_3218) world, serverPlayer, pos);
        }
        // SUCCESS is returned on both sides, so the frame use is consumed and the dormant message
        // is not shown as well.
        return class_9062.field_47728;
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos,
                                      class_1657 player, class_3965 hit) {
        if (!world.field_9236) {
            // Built on the server only and shown in the action bar (the true argument) rather than
            // in chat; with the counter at 2 the dormant text ends "(2/3 orbs awakened)".
            String msg = state.method_11654(ACTIVE)
                    ? "§6The pedestal hums with power... offer the Elemental Frame."
                    : "§7The pedestal lies dormant. ("
                            + state.method_11654(BOSSES_DEFEATED) + "/3 orbs awakened)";
            player.method_7353(class_2561.method_43470(msg), true);
        }
        return class_1269.field_5812;
    }
}
