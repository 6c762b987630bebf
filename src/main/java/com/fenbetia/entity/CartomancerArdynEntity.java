/*
 * Defines the Ardyn dialogue NPC, which only looks at nearby players, refuses damage, and opens
 * dialogue through ArdynDialogueHandler when interacted with on the server. Several overrides
 * return fixed answers, and the display name is always the same formatted text. The attributes set
 * zero movement speed, and no movement goals are added.
 */
package com.fenbetia.entity;

import com.fenbetia.npc.ArdynDialogueHandler;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1314;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

/**
 * Cartomancer Ardyn — dialogue NPC.
 *
 * Right-click to open the dialogue. Takes no damage and has
 * zero movement speed.
 */
public class CartomancerArdynEntity extends class_1314 {

    public static final String ARDYN_SPAWNED_KEY = "ArdynSpawned";

    public CartomancerArdynEntity(class_1299<? extends CartomancerArdynEntity> type,
                                  class_1937 world) {
        super(type, world);
        this.method_5971();
    }

    public static class_5132.class_5133 createAttributes() {
        return class_1308.method_26828()
            .method_26868(class_5134.field_23716, 2048.0)
            .method_26868(class_5134.field_23719, 0.0);
    }

    @Override
    protected void method_5959() {
        // Only looking and idle goals are registered; nothing here makes it walk.
        this.field_6201.method_6277(1, new class_1361(
            this, class_1657.class, 6.0f));
        this.field_6201.method_6277(2, new class_1376(this));
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Returning false for every source and amount means no damage is ever applied.
        return false;
    }

    @Override public boolean method_5810() { return false; }

    @Override
    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        // Dialogue opens only server-side. The cast assumes the interacting player there is a
        // class_3222.
        if (!this.method_37908().field_9236) {
            ArdynDialogueHandler.openDialogue((class_3222) player, this);
        }
        // The same result is returned on both sides, including the client, where no dialogue is
        // opened.
        return class_1269.field_5812;
    }

    @Override
    public void method_5652(class_2487 tag) { super.method_5652(tag); }

    @Override
    public void method_5749(class_2487 tag) { super.method_5749(tag); }

    @Override
    @Nullable
    protected class_3414 method_5994() {
        return class_3417.field_15175;
    }

    @Override
    protected class_3414 method_6011(class_1282 src) {
        return class_3417.field_15139;
    }

    @Override
    protected class_3414 method_6002() {
        return class_3417.field_15225;
    }

    @Override
    public class_2561 method_5477() {
        // Built fresh on each call with fixed formatting, so any other name is never shown through
        // this method.
        return class_2561.method_43470("Cartomancer Ardyn")
            .method_27692(class_124.field_1065);
    }

    @Override public boolean method_16914() { return true; }
    @Override public boolean method_5807() { return true; }
    /**
     * False for any distance passed in.
     */
    @Override public boolean method_5974(double distanceSquared) { return false; }
    /**
     * False for any vehicle.
     */
    @Override protected boolean method_5860(class_1297 vehicle) { return false; }
}
