// Stand-in for Minecraft's RevengeGoal (net.minecraft.entity.ai.goal.RevengeGoal): only what this mod calls.
package net.minecraft;

import java.util.EnumSet;

public class class_1399 extends class_1405 {
    private final Class<?>[] noRevengeTypes;
    private int lastAttackedTime;

    public class_1399(class_1314 mob, Class<?>... noRevengeTypes) {
        super(mob, false);
        this.noRevengeTypes = noRevengeTypes;
        method_6265(EnumSet.of(class_1352.class_4134.field_18408));
    }

    @Override
    public boolean method_6264() { // canStart: hit since this goal last started
        class_1309 attacker = mob.method_6065();
        if (attacker == null || mob.method_6117() == lastAttackedTime) return false;
        for (Class<?> c : noRevengeTypes) if (c.isInstance(attacker)) return false;
        return canTrack(attacker);
    }

    @Override
    public void method_6269() { // start
        // Nothing calls for help here, unlike Minecraft, where setGroupRevenge makes nearby mobs
        // of the same type target the attacker too.
        target = mob.method_6065();
        mob.method_5980(target);
        lastAttackedTime = mob.method_6117();
    }
}
