// Stand-in for Minecraft's WanderAroundFarGoal (net.minecraft.entity.ai.goal.WanderAroundFarGoal): only what this mod calls.
package net.minecraft;

import java.util.EnumSet;

public class class_1394 extends class_1352 {
    protected final class_1314 mob;
    private final double speed;
    private double targetX, targetZ;

    public class_1394(class_1314 mob, double speed) {
        this.mob = mob;
        this.speed = speed;
        method_6265(EnumSet.of(class_1352.class_4134.field_18405));
    }

    /** Once in a while (1 in 120 ticks): a random spot up to 10 blocks away. */
    @Override
    public boolean method_6264() { // canStart
        class_5819 r = mob.field_5974;
        if (r.method_43048(120) != 0) return false;
        targetX = mob.method_23317() + r.method_43048(21) - 10;
        targetZ = mob.method_23321() + r.method_43048(21) - 10;
        return true;
    }

    @Override public boolean method_6266() { return !mob.method_5942().method_6357(); } // shouldContinue
    @Override public void method_6269() { mob.method_5942().method_6337(targetX, mob.method_23318(), targetZ, speed); } // start
    @Override public void method_6270() { mob.method_5942().method_6340(); } // stop
}
