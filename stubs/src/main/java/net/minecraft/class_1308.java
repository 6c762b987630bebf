// Stand-in for Minecraft's MobEntity (net.minecraft.entity.mob.MobEntity): only what this mod calls.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355(); // goalSelector
    protected final class_1355 field_6185 = new class_1355(); // targetSelector
    protected int field_6194; // experiencePoints
    protected final class_1333 lookControl;
    protected final class_1408 navigation;
    private class_1309 target;
    private boolean persistent, aiDisabled;
    private int ambientSoundChance;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        lookControl = new class_1333(this);
        navigation = method_5965(world);
        if (world != null && !world.field_9236) method_5959();
    }

    public static class_5132.class_5133 method_26828() { // createMobAttributes
        return class_1309.method_26827().method_26868(class_5134.field_23717, 16.0);
    }

    protected void method_5959() { } // initGoals
    protected class_1408 method_5965(class_1937 world) { return new class_1408(this, world); } // createNavigation
    public class_1408 method_5942() { return navigation; } // getNavigation
    public class_1333 method_5988() { return lookControl; } // getLookControl
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 reason, class_1315 data) { return data; } // initialize

    public class_1309 method_5968() { return target; } // getTarget
    public void method_5980(class_1309 target) { this.target = target; } // setTarget
    public void method_5977(boolean disabled) { aiDisabled = disabled; } // setAiDisabled
    public boolean method_5987() { return aiDisabled; } // isAiDisabled
    public void method_5971() { persistent = true; } // setPersistent
    /**
     * Always false here, while Minecraft's returns true when the mob rides a vehicle.
     */
    public boolean method_17326() { return false; } // cannotDespawn
    public boolean method_5974(double distanceSquared) { return true; } // canImmediatelyDespawn

    @Override
    public boolean method_6121(class_1297 target) { // tryAttack
        // Unlike Minecraft, no knockback or enchantment effect reaches the target. The attacker's
        // 0.6 horizontal slowdown also applies on every hit, not only when knockback is dealt.
        boolean hit = target.method_5643(method_48923().method_48812(this), (float) method_26825(class_5134.field_23721));
        if (hit) {
            method_18799(method_18798().method_18805(0.6, 1.0, 0.6));
            method_6114(target);
        }
        return hit;
    }

    @Override
    public class_1269 method_5688(class_1657 player, class_1268 hand) { // interact
        return method_5805() ? method_5992(player, hand) : class_1269.field_5811;
    }
    protected class_1269 method_5992(class_1657 player, class_1268 hand) { return class_1269.field_5811; } // interactMob
    protected class_3414 method_5994() { return null; } // getAmbientSound

    @Override
    protected boolean canMoveVoluntarily() { return super.canMoveVoluntarily() && !aiDisabled; }

    /** Target selector, goal selector, navigation, look control; the body turns toward the head when standing. */
    @Override
    protected void tickNewAi() {
        field_6185.tick();
        field_6201.tick();
        navigation.method_6360();
        lookControl.tick();
        if (navigation.method_6357()) method_36456(class_1333.turn(method_36454(), method_5791(), 10));
    }

    @Override
    public void method_5670() { // baseTick
        super.method_5670();
        if (method_37908().field_9236) return;
        if (method_5805() && field_5974.method_43048(1000) < ambientSoundChance++) {
            ambientSoundChance = -80;
            method_5783(method_5994(), method_6107(), (field_5974.method_43057() - field_5974.method_43057()) * 0.2f + 1.0f);
        }
        if (field_6012 % 20 == 0) checkDespawn();
    }

    /** Non-persistent mobs vanish when every player is more than 128 blocks away. */
    private void checkDespawn() {
        // Runs every 20 ticks and applies only the 128-block rule, whereas Minecraft checks each
        // tick and also despawns idle mobs at random beyond 32 blocks.
        if (persistent || method_17326()) return;
        double nearest = Double.MAX_VALUE;
        for (class_1657 p : method_37908().method_18456()) nearest = Math.min(nearest, p.method_5858(this));
        if (nearest != Double.MAX_VALUE && nearest > 128 * 128 && method_5974(nearest)) method_31472();
    }

    @Override
    public void method_5652(class_2487 nbt) { // writeCustomDataToNbt
        super.method_5652(nbt);
        nbt.method_10556("PersistenceRequired", persistent);
        nbt.method_10556("NoAI", aiDisabled);
    }

    @Override
    public void method_5749(class_2487 nbt) { // readCustomDataFromNbt
        super.method_5749(nbt);
        persistent = nbt.method_10577("PersistenceRequired");
        aiDisabled = nbt.method_10577("NoAI");
    }
}
