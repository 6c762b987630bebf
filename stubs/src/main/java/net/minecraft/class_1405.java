// Stand-in for Minecraft's TrackTargetGoal (net.minecraft.entity.ai.goal.TrackTargetGoal): the base of the target goals.
package net.minecraft;

public abstract class class_1405 extends class_1352 {
    protected final class_1308 mob;
    protected final boolean checkVisibility;
    protected class_1309 target;

    protected class_1405(class_1308 mob, boolean checkVisibility) {
        this.mob = mob;
        this.checkVisibility = checkVisibility;
    }

    /** Alive, not the mob itself, not a creative or spectator player, within follow range (and seen, if asked). */
    protected boolean canTrack(class_1309 target) {
        if (target == null || target == mob || !target.method_5805()) return false;
        if (target instanceof class_1657 p && (p.method_7337() || p.method_7325())) return false;
        double range = mob.method_26825(class_5134.field_23717);
        return mob.method_5858(target) <= range * range && (!checkVisibility || mob.method_6057(target));
    }

    @Override
    public boolean method_6266() { // shouldContinue
        class_1309 t = mob.method_5968();
        if (t == null) t = target;
        if (t == null || !t.method_5805() || t instanceof class_1657 p && (p.method_7337() || p.method_7325())) return false;
        double range = mob.method_26825(class_5134.field_23717);
        if (mob.method_5858(t) > range * range) return false;
        mob.method_5980(t);
        return true;
    }

    @Override
    public void method_6270() { // stop
        mob.method_5980(null);
        target = null;
    }
}
