/*
 * A block that, when used on the server, starts the Volcanic Forge encounter at its position. It
 * does so only while no boss is alive near it and no cutscene is running anywhere.
 */
package com.fenbetia.block;

import com.fenbetia.boss.VolcanicForgeManager;
import com.fenbetia.cinematic.BossCutsceneRegistry;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

/** The bell on the Volcanic Forge's throne; striking it releases the Pyrolizard. */
public class ForgeBellBlock extends class_2248 {

    public ForgeBellBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos,
                                      class_1657 player, class_3965 hit) {
        if (!world.field_9236) {
            class_3218 serverWorld = (class_3218) world;
            // Both checks must pass, so striking the bell during a fight or any cutscene does
            // nothing.
            if (!VolcanicForgeManager.isBossAliveNear(serverWorld, pos) && !BossCutsceneRegistry.isAnyCutsceneActive()) {
                VolcanicForgeManager.onBellStruck(serverWorld, pos, player);
            }
        }
        // Success is returned even when the strike is refused, so the use is always consumed and
        // no feedback is given here.
        return class_1269.field_5812;
    }
}
