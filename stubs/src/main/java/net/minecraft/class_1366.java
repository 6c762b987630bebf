// Stand-in for Minecraft's MeleeAttackGoal (net.minecraft.entity.ai.goal.MeleeAttackGoal): only what this mod calls.
package net.minecraft;

import java.util.EnumSet;

public class class_1366 extends class_1352 {
    protected final class_1314 mob;
    private final double speed;
    private final boolean pauseWhenMobIdle;
    private int cooldown;

    public class_1366(class_1314 mob, double speed, boolean pauseWhenMobIdle) {
        this.mob = mob;
        this.speed = speed;
        this.pauseWhenMobIdle = pauseWhenMobIdle;
        method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() { return valid(mob.method_5968()); } // canStart

    /**
     * pauseWhenMobIdle is stored but never read, and there is no navigation check. In Minecraft
     * the goal also ends when navigation goes idle (flag false) or when the target leaves the
     * mob's walk-target range (flag true).
     */
    @Override
    public boolean method_6266() { return valid(mob.method_5968()); } // shouldContinue

    private static boolean valid(class_1309 t) {
        return t != null && t.method_5805() && !(t instanceof class_1657 p && (p.method_7337() || p.method_7325()));
    }

    @Override
    public void method_6269() { // start
        mob.method_5942().method_6335(mob.method_5968(), speed);
        cooldown = 0;
    }

    @Override
    public void method_6270() { // stop
        class_1309 t = mob.method_5968();
        if (t instanceof class_1657 p && (p.method_7337() || p.method_7325())) mob.method_5980(null);
        mob.method_5942().method_6340();
    }

    /** Walks to the target, looks at it and hits it when within reach, at most once every 20 ticks. */
    @Override
    public void method_6268() { // tick
        class_1309 target = mob.method_5968();
        if (target == null) return;
        mob.method_5988().method_6226(target, 30.0f, 30.0f);
        mob.method_5942().method_6335(target, speed);
        cooldown = Math.max(cooldown - 1, 0);
        if (cooldown == 0 && mob.method_5829().method_1009(0.828, 0.0, 0.828).method_994(target.method_5829())) {
            cooldown = 20;
            mob.method_6104(class_1268.field_5808);
            mob.method_6121(target);
        }
    }
}
