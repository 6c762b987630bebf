/*
 * A block that, when used with the Pyrolizard's Fire Tail on the server, ignites the Void Ritual
 * Arena encounter at its position. This happens only when no boss is alive nearby and no cutscene
 * is running anywhere.
 */
package com.fenbetia.block;

import com.fenbetia.boss.VoidmarshArenaManager;
import com.fenbetia.cinematic.BossCutsceneRegistry;
import com.fenbetia.registry.ModItems;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_9062;

/**
 * The Void Ritual Arena's summoning altar. Lit with the Pyrolizard's Fire Tail, which is kept:
 * it is needed later for the Elemental Frame.
 */
public class VoidSerpentSummoningAltarBlock extends class_2248 {

    public VoidSerpentSummoningAltarBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos,
                                      class_1657 player, class_1268 hand, class_3965 hit) {
        // Any other item passes to the default block use, which this class does not override.
        if (!stack.method_31574(ModItems.PYROLIZARD_FIRE_TAIL)) {
            return class_9062.field_47731;
        }
        if (!world.field_9236) {
            class_3218 serverWorld = (class_3218) world;
            // Both conditions must hold, so using the tail during a fight or any cutscene does
            // nothing.
            if (!VoidmarshArenaManager.isBossAliveNear(serverWorld, pos) && !BossCutsceneRegistry.isAnyCutsceneActive()) {
                VoidmarshArenaManager.onAltarIgnited(serverWorld, pos, player);
            }
        }
        // Success is returned even when the guard refuses. The stack is never shrunk in this
        // method, so the tail stays in the hand.
        return class_9062.field_47728;
    }
}
