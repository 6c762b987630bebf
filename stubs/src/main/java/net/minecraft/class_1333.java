// Stand-in for Minecraft's LookControl (net.minecraft.entity.ai.control.LookControl): only what this mod calls.
package net.minecraft;

public class class_1333 {
    protected final class_1308 mob;
    private double x, y, z;
    private float maxYawChange, maxPitchChange;
    private int lookAtTimer;

    public class_1333(class_1308 mob) { this.mob = mob; }

    public void method_6226(class_1297 entity, float maxYawChange, float maxPitchChange) { // lookAt
        double eyeY = entity instanceof class_1309 ? entity.method_23320() : (entity.method_5829().field_1322 + entity.method_5829().field_1325) / 2;
        lookAt(entity.method_23317(), eyeY, entity.method_23321(), maxYawChange, maxPitchChange);
    }

    public void lookAt(double x, double y, double z) { lookAt(x, y, z, 10.0f, 40.0f); }

    public void lookAt(double x, double y, double z, float maxYawChange, float maxPitchChange) {
        this.x = x; this.y = y; this.z = z;
        this.maxYawChange = maxYawChange;
        this.maxPitchChange = maxPitchChange;
        lookAtTimer = 2;
    }

    /** Turns the head (and pitch) toward the looked-at point; with nothing to look at, the head returns to the body's yaw. */
    public void tick() {
        if (lookAtTimer > 0) {
            lookAtTimer--;
            double dx = x - mob.method_23317(), dy = y - mob.method_23320(), dz = z - mob.method_23321();
            float yaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0f;
            float pitch = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
            mob.method_5847(turn(mob.method_5791(), yaw, maxYawChange));
            mob.method_36457(turn(mob.method_36455(), pitch, maxPitchChange));
        } else {
            mob.method_5847(turn(mob.method_5791(), mob.method_36454(), 10.0f));
        }
    }

    /** from, moved toward to by at most max degrees (the short way round). */
    static float turn(float from, float to, float max) {
        float d = ((to - from) % 360 + 540) % 360 - 180;
        return from + Math.max(-max, Math.min(max, d));
    }
}
