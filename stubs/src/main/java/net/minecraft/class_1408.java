// Stand-in for Minecraft's EntityNavigation (net.minecraft.entity.ai.pathing.EntityNavigation): only what this mod calls.
// No path finding: the mob heads straight for its target at its movement speed (times the asked speed).
package net.minecraft;

public class class_1408 {
    protected final class_1308 mob;
    protected final class_1937 world;
    private class_1297 targetEntity;
    private class_243 targetPos;
    private double speed;

    public class_1408(class_1308 mob, class_1937 world) {
        this.mob = mob;
        this.world = world;
    }

    public boolean method_6337(double x, double y, double z, double speed) { // startMovingTo
        targetEntity = null;
        targetPos = new class_243(x, y, z);
        this.speed = speed;
        return true;
    }

    public boolean method_6335(class_1297 entity, double speed) { // startMovingTo
        targetEntity = entity;
        targetPos = null;
        this.speed = speed;
        return true;
    }

    public void method_6340() { targetEntity = null; targetPos = null; } // stop
    public boolean method_6357() { return targetEntity == null && targetPos == null; } // isIdle

    /** On the ground or in water, sets the mob's horizontal velocity toward the target and faces it; done on arrival (a position) or when touching (an entity). */
    public void method_6360() { // tick
        if (targetEntity != null && !targetEntity.method_5805()) method_6340();
        if (method_6357()) return;
        if (!mob.method_24828() && !mob.method_5799()) return; // isAtValidPosition: no steering in mid-air
        class_243 to = targetEntity != null ? targetEntity.method_19538() : targetPos;
        class_243 d = to.method_1020(mob.method_19538());
        double horizontal = d.method_37267();
        double stopAt = targetEntity != null ? (mob.method_17681() + targetEntity.method_17681()) / 2 + 0.2 : 0.5;
        if (horizontal < stopAt) {
            if (targetEntity == null) method_6340();
            return;
        }
        double v = mob.method_26825(class_5134.field_23719) * speed;
        mob.method_18800(d.field_1352 / horizontal * v, verticalVelocity(d, v), d.field_1350 / horizontal * v);
        mob.method_36456((float) Math.toDegrees(Math.atan2(d.field_1350, d.field_1352)) - 90.0f);
    }

    protected double verticalVelocity(class_243 toTarget, double speed) { return mob.method_18798().field_1351; }
}
