// Stand-in for Minecraft's LookAtEntityGoal (net.minecraft.entity.ai.goal.LookAtEntityGoal): only what this mod calls.
package net.minecraft;

import java.util.EnumSet;

public class class_1361 extends class_1352 {
    protected final class_1308 mob;
    protected final Class<? extends class_1309> targetType;
    protected final float range;
    private class_1297 target;
    private int lookTime;

    public class_1361(class_1308 mob, Class<? extends class_1309> targetType, float range) {
        this.mob = mob;
        this.targetType = targetType;
        this.range = range;
        method_6265(EnumSet.of(class_1352.class_4134.field_18406));
    }

    /** With a 2% chance a tick: the mob's target, else the nearest entity of the type within range. */
    @Override
    public boolean method_6264() { // canStart
        if (mob.field_5974.method_43057() >= 0.02f) return false;
        target = mob.method_5968();
        if (target == null) {
            double best = range * range;
            for (class_1309 e : mob.method_37908().method_8390(targetType, mob.method_5829().method_1009(range, 3.0, range),
                    e -> e != mob && !e.method_7325())) {
                double d = mob.method_5858(e);
                if (d <= best) { best = d; target = e; }
            }
        }
        return target != null;
    }

    @Override
    public boolean method_6266() { // shouldContinue
        return target.method_5805() && mob.method_5858(target) <= range * range && lookTime > 0;
    }

    /**
     * The look time is used exactly as drawn here, unlike Minecraft, which passes it through
     * getTickCount and so halves it unless the goal runs every tick.
     */
    @Override public void method_6269() { lookTime = 40 + mob.field_5974.method_43048(40); } // start
    @Override public void method_6270() { target = null; } // stop

    @Override
    public void method_6268() { // tick
        if (target.method_5805()) mob.method_5988().lookAt(target.method_23317(), target.method_23320(), target.method_23321());
        lookTime--;
    }
}
