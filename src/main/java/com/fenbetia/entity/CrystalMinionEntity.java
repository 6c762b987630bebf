/*
 * Defines a small hostile mob that chases and melee-attacks players or whoever hurt it. While
 * alive it shows frost puffs on the client, and on the server it briefly slows any player it
 * attacks. When it dies on the server it bursts into particles.
 */
package com.fenbetia.entity;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

/**
 * Ice minion that briefly slows players it attacks.
 */
public class CrystalMinionEntity extends class_1588 {

    public CrystalMinionEntity(class_1299<? extends class_1588> type, class_1937 world) {
        super(type, world);
        // Grants 3 experience on death.
        this.field_6194 = 3;
    }

    public static class_5132.class_5133 createAttributes() {
        // Base values are 18 max health, 3 attack damage, 0.32 speed and 20 follow range.
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 18.0)
                .method_26868(class_5134.field_23721, 3.0)
                .method_26868(class_5134.field_23719, 0.32)
                .method_26868(class_5134.field_23717, 20.0);
    }

    @Override
    protected void method_5959() {
        // Melee chasing at speed multiplier 1.3 outranks wandering and looking around.
        field_6201.method_6277(1, new class_1366(this, 1.3, false));
        field_6201.method_6277(2, new class_1394(this, 0.8));
        field_6201.method_6277(3, new class_1361(this, class_1657.class, 8f));
        field_6201.method_6277(4, new class_1376(this));

        field_6185.method_6277(1, new class_1399(this));
        // A mob that hurt the minion is targeted before a visible player.
        field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Only the client spawns these puffs, at one chance in three per tick within a half-block
        // spread.
        if (method_37908().field_9236 && field_5974.method_43048(3) == 0) {
            method_37908().method_8406(class_2398.field_28013,
                    method_23317() + (field_5974.method_43058() - 0.5) * 0.5,
                    method_23318() + field_5974.method_43058() * 1.0,
                    method_23321() + (field_5974.method_43058() - 0.5) * 0.5,
                    0, -0.02, 0);
        }
    }

    @Override
    public void method_6114(class_1297 target) {
        super.method_6114(target);
        // The attacked player gets 40 ticks (two seconds) of the effect at amplifier 0, not
        // ambient and with particles shown; other targets get nothing.
        if (!method_37908().field_9236 && target instanceof class_1657 player) {
            player.method_6092(new class_1293(class_1294.field_5909, 40, 0, false, true));
        }
    }

    @Override
    public void method_6078(class_1282 source) {
        super.method_6078(source);
        // The burst of 20 and 8 particles is spawned through the server world, which sends it to
        // nearby clients.
        if (!method_37908().field_9236 && method_37908() instanceof class_3218 sw) {
            sw.method_14199(class_2398.field_28013,
                    method_23317(), method_23318() + 0.5, method_23321(), 20, 0.4, 0.4, 0.4, 0.05);
            sw.method_14199(class_2398.field_11207,
                    method_23317(), method_23318() + 0.5, method_23321(), 8, 0.3, 0.3, 0.3, 0.08);
        }
    }
}
