/*
 * Defines a small melee hostile mob that chases and attacks players. It sets anything it hits on
 * fire, takes no fire damage, and shows flame particles on the client. Its stats come from
 * createAttributes, and its behaviour comes from goals registered into the superclass's goal and
 * target selectors.
 */
package com.fenbetia.entity;

import net.minecraft.class_1282;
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
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class FlaminoMinionEntity extends class_1588 {

    public FlaminoMinionEntity(class_1299<? extends class_1588> type, class_1937 world) {
        super(type, world);
        // Keep the minion from despawning
        method_5971();
    }

    /**
     * Sets a base of 20 max health, 4 attack damage, 0.32 movement speed, 20 follow range and 2
     * armor.
     */
    public static class_5132.class_5133 createAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 20.0D)
                .method_26868(class_5134.field_23721, 4.0D)
                .method_26868(class_5134.field_23719, 0.32D)
                .method_26868(class_5134.field_23717, 20.0D)
                .method_26868(class_5134.field_23724, 2.0D);
    }

    @Override
    protected void method_5959() {
        // Lower numbers win when goals compete, so chasing to melee at 1.2 times speed takes
        // precedence over wandering, watching players within 12 blocks and idle looking around.
        field_6201.method_6277(1, new class_1366(this, 1.2D, false));
        field_6201.method_6277(2, new class_1394(this, 0.8D));
        field_6201.method_6277(3, new class_1361(this, class_1657.class, 12.0F));
        field_6201.method_6277(4, new class_1376(this));

        // The target selector first retaliates against whoever hurt the minion, then falls back to
        // seeking players, with the visibility check enabled.
        field_6185.method_6277(1, new class_1399(this));
        field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }

    @Override
    public boolean method_6121(class_1297 target) {
        // Fire is only applied when the superclass reports that the attack landed, so misses never
        // ignite the target.
        boolean hit = super.method_6121(target);
        if (hit) {
            // Ignite the target with a short fire
            target.method_5639(3.0F);
        }
        return hit;
    }

    /**
     * Spawn flame particles on the client now and then.
     */
    @Override
    public void method_5773() {
        super.method_5773();
        // On client ticks only, a flame appears on about one tick in four (nextInt(4) == 0). It is
        // placed randomly across the body's width and height and drifts upward at 0.02 per tick.
        if (method_37908().field_9236 && field_5974.method_43048(4) == 0) {
            method_37908().method_8406(class_2398.field_11240,
                    method_23317() + (field_5974.method_43058() - 0.5) * method_17681(),
                    method_23318() + field_5974.method_43058() * method_17682(),
                    method_23321() + (field_5974.method_43058() - 0.5) * method_17681(),
                    0.0D, 0.02D, 0.0D);
        }
    }

    // Immune to fire
    @Override
    public boolean method_5753() {
        return true;
    }

    @Override
    protected class_3414 method_5994() {
        return class_3417.field_14991;
    }

    @Override
    protected class_3414 method_6011(class_1282 source) {
        return class_3417.field_14842;
    }

    @Override
    protected class_3414 method_6002() {
        return class_3417.field_14580;
    }

    @Override
    protected float method_6107() {
        // Plays this mob's sounds 20 percent louder than the default volume of 1.0.
        return 1.2F;
    }
}
