// Stand-in for Minecraft's SwimNavigation (net.minecraft.entity.ai.pathing.SwimNavigation): only what this mod calls.
package net.minecraft;

public class class_1412 extends class_1408 {
    public class_1412(class_1308 mob, class_1937 world) { super(mob, world); }

    /** In water the mob also swims up or down toward its target. */
    @Override
    protected double verticalVelocity(class_243 toTarget, double speed) {
        if (!mob.method_5799()) return super.verticalVelocity(toTarget, speed);
        return toTarget.field_1351 / Math.max(1.0, toTarget.method_1033()) * speed;
    }
}
