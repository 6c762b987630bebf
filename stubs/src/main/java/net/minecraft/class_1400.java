// Stand-in for Minecraft's ActiveTargetGoal (net.minecraft.entity.ai.goal.ActiveTargetGoal): only what this mod calls.
package net.minecraft;

import java.util.EnumSet;

public class class_1400<T extends class_1309> extends class_1405 {
    protected final Class<T> targetClass;
    private final int reciprocalChance;

    public class_1400(class_1308 mob, Class<T> targetClass, boolean checkVisibility) {
        super(mob, checkVisibility);
        this.targetClass = targetClass;
        this.reciprocalChance = 10;
        method_6265(EnumSet.of(class_1352.class_4134.field_18408));
    }

    @Override
    public boolean method_6264() { // canStart: now and then, the nearest trackable T within follow range
        if (reciprocalChance > 0 && mob.field_5974.method_43048(reciprocalChance) != 0) return false;
        double range = mob.method_26825(class_5134.field_23717);
        class_1309 best = null;
        for (T e : mob.method_37908().method_8390(targetClass, mob.method_5829().method_1009(range, 4.0, range), this::canTrack))
            if (best == null || mob.method_5858(e) < mob.method_5858(best)) best = e;
        target = best;
        return best != null;
    }

    @Override
    public void method_6269() { mob.method_5980(target); } // start
}
