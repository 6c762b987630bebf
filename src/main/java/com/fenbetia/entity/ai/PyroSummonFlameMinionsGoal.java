package com.fenbetia.entity.ai;

import com.fenbetia.entity.FlaminoMinionEntity;
import com.fenbetia.entity.PyrolizardEntity;
import com.fenbetia.registry.ModEntities;

import java.util.EnumSet;

import net.minecraft.class_1352;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3730;

/**
 * Pyrolizard phase two: summon Flamino minions.
 *
 * Triggered when the boss is in phase two and there are fewer than 3 Flamino
 * minions alive within 40 blocks (prevents duplicate spawns). After summoning,
 * a 280-tick cooldown applies.
 */
public class PyroSummonFlameMinionsGoal extends class_1352 {

    private final PyrolizardEntity boss;
    private int cooldown = 0;

    private static final int SUMMON_COOLDOWN = 280;

    public PyroSummonFlameMinionsGoal(PyrolizardEntity boss) {
        this.boss = boss;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18406));
    }

    /**
     * Cooldown only ticks down inside this check, and only in phase two, so it counts polls of
     * this check rather than game ticks.
     */
    @Override
    public boolean method_6264() {
        // Only available in Phase 2
        if (!boss.isPhaseTwo()) return false;

        // Cooldown gate
        if (cooldown > 0) {
            cooldown--;
            return false;
        }

        // Don't interrupt an active attack
        if (boss.getAttackState() != PyrolizardEntity.ATTACK_IDLE) return false;

        // Only summon if there are fewer than 3 living Flamino nearby
        if (boss.method_37908() instanceof class_3218 sw) {
            // The boss box is grown 40 blocks on every axis, so this is a cube, not a radius. Dead
            // minions still in the world are filtered out.
            class_238 nearby = boss.method_5829().method_1014(40.0);
            long living = sw.method_8390(FlaminoMinionEntity.class,
                    nearby, e -> !e.method_29504()).size();
            return living < 3;
        }

        return false;
    }

    /**
     * Returning false ends the goal right after it starts, so all spawning happens in method_6269.
     */
    @Override
    public boolean method_6266() {
        // Single-shot spawn — always done after one start
        return false;
    }

    /**
     * Recounts instead of trusting the start check, since minions can die or spawn between the two
     * calls. An early return leaves the cooldown untouched.
     */
    @Override
    public void method_6269() {
        if (!(boss.method_37908() instanceof class_3218 sw)) return;

        class_238 nearbyBox = boss.method_5829().method_1014(40.0);
        long livingCount = sw.method_8390(FlaminoMinionEntity.class,
                nearbyBox, e -> !e.method_29504()).size();

        // Tops the group back up to 3: with 1 alive, toSpawn is 2.
        int toSpawn = Math.max(0, 3 - (int) livingCount);
        if (toSpawn <= 0) return;

        // Spread the minions evenly on a 4-block circle around the boss
        for (int i = 0; i < toSpawn; i++) {
            // Angles are spaced by toSpawn: with 2 to spawn they land at 0° and 180°, i.e. 4
            // blocks along +x and -x.
            double angle = Math.toRadians(i * (360.0 / toSpawn));
            double sx = boss.method_23317() + 4.0 * Math.cos(angle);
            double sz = boss.method_23321() + 4.0 * Math.sin(angle);
            double sy = boss.method_23318() + 1.0;

            FlaminoMinionEntity minion = ModEntities.FLAMINO_MINION.method_5883(sw);
            // A failed create skips that slot, leaving a gap in the ring and fewer than toSpawn
            // minions.
            if (minion != null) {
                minion.method_5808(sx, sy, sz, sw.field_9229.method_43057() * 360.0F, 0.0F);
                minion.method_5943(sw, sw.method_8404(boss.method_24515()),
                        class_3730.field_16471, null);
                sw.method_8649(minion);

                // Fire particle at spawn position
                sw.method_14199(class_2398.field_11240, sx, sy, sz, 12, 0.4, 0.4, 0.4, 0.1);
            }
        }

        // Summon sound
        boss.method_5783(class_3417.field_14991, 2.5f, 0.5f);

        cooldown = SUMMON_COOLDOWN;
    }
}
