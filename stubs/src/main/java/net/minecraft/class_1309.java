// Stand-in for Minecraft's LivingEntity (net.minecraft.entity.LivingEntity): only what this mod calls.
package net.minecraft;

import java.util.*;

import net.fabricmc.fabric.api.entity.event.v1.EntityElytraEvents;
import net.minecraft.server.MinecraftServer;

public abstract class class_1309 extends class_1297 {
    private final Map<class_6880<class_1320>, class_1324> attributes;
    private final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();
    private final class_1799[] hands = {class_1799.field_8037, class_1799.field_8037};
    private final List<class_1799> armor = new ArrayList<>(Collections.nCopies(4, class_1799.field_8037));
    private float health;
    private float lastDamageTaken;
    private class_1309 attacker;
    private int lastAttackedTime;
    private class_1297 attacking;
    private int lastAttackTime;
    private class_1282 lastDamageSource;
    private long lastDamageTime;
    private class_1657 attackingPlayer;
    private int playerHitTimer;
    private class_1799 activeItem = class_1799.field_8037;
    private class_1268 activeHand = class_1268.field_5808;
    private int itemUseTimeLeft;
    private int handSwingTicks;
    private boolean fallFlying;
    protected boolean field_6272; // dead
    public int field_6235, field_6254, field_6213; // hurtTime, maxHurtTime, deathTime
    public int field_6008; // timeUntilRegen
    public float field_6251; // handSwingProgress
    public boolean field_6252; // handSwinging

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        class_5132 defaults = class_5135.method_26873(type);
        attributes = (defaults != null ? defaults : method_26827().method_26866()).createInstances();
        health = method_6063();
    }

    public static class_5132.class_5133 method_26827() { // createLivingAttributes
        return class_5132.method_26861().method_26867(class_5134.field_23716).method_26867(class_5134.field_23718)
                .method_26867(class_5134.field_23719).method_26867(class_5134.field_23724).method_26867(class_5134.field_23725);
    }

    // ── Attributes and health ──
    public class_1324 method_5996(class_6880<class_1320> attribute) { return attributes.get(attribute); } // getAttributeInstance
    /**
     * A missing attribute falls back to its default value in this stub, unlike Minecraft, where
     * reading an attribute the entity does not have throws.
     */
    public double method_26825(class_6880<class_1320> attribute) { // getAttributeValue
        class_1324 inst = attributes.get(attribute);
        return inst != null ? inst.method_6194() : attribute.comp_349().method_6169();
    }
    public float method_6032() { return health; } // getHealth
    public void method_6033(float health) { this.health = Math.max(0, Math.min(method_6063(), health)); } // setHealth
    public float method_6063() { return (float) method_26825(class_5134.field_23716); } // getMaxHealth
    public void method_6025(float amount) { if (health > 0) method_6033(health + amount); } // heal
    public int method_6096() { return (int) Math.floor(method_26825(class_5134.field_23724)); } // getArmor
    public boolean method_29504() { return health <= 0; } // isDead
    @Override public boolean method_5805() { return !method_31481() && health > 0; } // isAlive

    // ── Status effects ──
    public boolean method_6092(class_1293 effect) { // addStatusEffect
        // There is no canHaveStatusEffect check here, unlike Minecraft, which returns false for an
        // effect the entity is immune to.
        class_1293 old = effects.get(effect.method_5579());
        if (old == null) {
            effects.put(effect.method_5579(), effect);
            effect.method_5579().comp_349().onApplied(this, effect.method_5578());
            return true;
        }
        if (!old.method_5590(effect)) return false;
        old.method_5579().comp_349().onApplied(this, old.method_5578());
        return true;
    }
    public boolean method_6059(class_6880<class_1291> effect) { return effects.containsKey(effect); } // hasStatusEffect
    public boolean method_6016(class_6880<class_1291> effect) { // removeStatusEffect
        class_1293 old = effects.remove(effect);
        if (old == null) return false;
        effect.comp_349().onRemoved(this);
        return true;
    }

    // ── Hands, armour, item use ──
    public class_1799 method_6047() { return hands[0]; } // getMainHandStack
    public class_1799 method_6079() { return hands[1]; } // getOffHandStack
    public class_1799 method_5998(class_1268 hand) { return hand == class_1268.field_5808 ? method_6047() : method_6079(); } // getStackInHand
    public void method_6122(class_1268 hand, class_1799 stack) { hands[hand == class_1268.field_5808 ? 0 : 1] = stack; } // setStackInHand
    public Iterable<class_1799> method_5661() { return armor; } // getArmorItems
    public void method_6104(class_1268 hand) { // swingHand
        // The hand argument is ignored and the swing always lasts 6 ticks, unlike Minecraft, which
        // records the hand, broadcasts the swing from the server and lengthens or shortens it
        // under Mining Fatigue or Haste.
        if (!field_6252 || handSwingTicks >= 3 || handSwingTicks < 0) { handSwingTicks = -1; field_6252 = true; }
    }
    public void method_6019(class_1268 hand) { // setCurrentHand
        class_1799 stack = method_5998(hand);
        if (stack.method_7960() || method_6115()) return;
        activeItem = stack;
        activeHand = hand;
        itemUseTimeLeft = stack.method_7935(this);
    }
    public boolean method_6128() { return fallFlying; } // isFallFlying
    protected void setFallFlying(boolean flying) { fallFlying = flying; }
    public boolean method_6115() { return !activeItem.method_7960(); } // isUsingItem
    public void method_6075() { // stopUsingItem
        if (method_6115()) activeItem.method_7925(method_37908(), this, itemUseTimeLeft);
        method_6021();
    }
    public void method_6021() { activeItem = class_1799.field_8037; itemUseTimeLeft = 0; } // clearActiveItem

    private void tickActiveItemStack() {
        if (!method_6115()) return;
        if (method_5998(activeHand).method_7909() != activeItem.method_7909()) { method_6021(); return; }
        activeItem.method_7949(method_37908(), this, itemUseTimeLeft);
        if (--itemUseTimeLeft == 0 && !method_37908().field_9236) {
            class_1799 result = activeItem.method_7910(method_37908(), this);
            if (result != activeItem) method_6122(activeHand, result);
            method_6021();
        }
    }

    // ── Combat ──
    public class_1309 method_6065() { return attacker; } // getAttacker
    public void method_6015(class_1309 attacker) { this.attacker = attacker; lastAttackedTime = field_6012; } // setAttacker
    public int method_6117() { return lastAttackedTime; } // getLastAttackedTime
    public void method_6114(class_1297 target) { attacking = target; lastAttackTime = field_6012; } // onAttacking
    public boolean method_6121(class_1297 target) { method_6114(target); return false; } // tryAttack (mobs attack)
    public boolean method_6057(class_1297 entity) { // canSee: no solid block between the eyes
        class_243 from = method_33571(), to = entity.method_33571();
        return entity.method_37908() == method_37908() && from.method_1025(to) <= 128 * 128 && method_37908().method_17742(
                new class_3959(from, to, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, this)).method_17783() != class_239.class_240.field_1332;
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) { // damage
        if (method_5679(source) || method_37908().field_9236 || method_29504()) return false;
        if (source.isFire() && method_6059(class_1294.field_5918)) return false;
        boolean fresh = true;
        if (field_6008 > 10) {
            if (amount <= lastDamageTaken) return false;
            applyDamage(source, amount - lastDamageTaken);
            lastDamageTaken = amount;
            fresh = false;
        } else {
            lastDamageTaken = amount;
            field_6008 = 20;
            applyDamage(source, amount);
            field_6254 = field_6235 = 10;
        }
        if (source.method_5529() instanceof class_1309 a) {
            method_6015(a);
            if (a instanceof class_1657 p) { attackingPlayer = p; playerHitTimer = 100; }
        }
        lastDamageSource = source;
        lastDamageTime = method_37908().method_8510();
        class_1297 direct = source.method_5526();
        if (fresh && direct != null) method_6005(0.4, direct.method_23317() - method_23317(), direct.method_23321() - method_23321());
        float pitch = (field_5974.method_43057() - field_5974.method_43057()) * 0.2f + 1.0f;
        // Shields and the Totem of Undying are never checked here, unlike Minecraft, where a
        // raised shield can block the hit and a totem in either hand prevents the death.
        if (method_29504()) {
            method_5783(method_6002(), method_6107(), pitch);
            method_6078(source);
        } else if (fresh) method_5783(method_6011(source), method_6107(), pitch);
        return true;
    }

    /** Armour, then Resistance, then health. */
    protected void applyDamage(class_1282 source, float amount) {
        // Armour durability loss, Protection enchantments and absorption hearts are skipped here,
        // unlike Minecraft.
        if (!source.bypassesArmor()) {
            float armorValue = method_6096(), toughness = (float) method_26825(class_5134.field_23725);
            float g = Math.max(armorValue * 0.2f, Math.min(20, armorValue - amount / (2 + toughness / 4)));
            amount *= 1 - g / 25;
        }
        class_1293 resistance = effects.get(class_1294.field_5907);
        if (resistance != null)
            amount = Math.max(amount * (25 - (resistance.method_5578() + 1) * 5) / 25f, 0);
        if (amount != 0) method_6033(health - amount);
    }

    public void method_6005(double strength, double x, double z) { // takeKnockback
        strength *= 1 - method_26825(class_5134.field_23718);
        if (strength <= 0) return;
        field_6037 = true;
        class_243 v = method_18798();
        class_243 d = new class_243(x, 0, z).method_1029().method_1021(strength);
        method_18800(v.field_1352 / 2 - d.field_1352, method_24828() ? Math.min(0.4, v.field_1351 / 2 + strength) : v.field_1351,
                v.field_1350 / 2 - d.field_1350);
    }

    public void method_6078(class_1282 source) { // onDeath
        // Only loot is dropped on death here, unlike Minecraft, which also drops experience and
        // equipment.
        if (method_31481() || field_6272) return;
        field_6272 = true;
        if (method_37908() instanceof class_3218) {
            method_16077(source, attackingPlayer != null);
        }
    }

    /** Drops the entity type's loot table ("namespace:entities/path") as item entities. */
    protected void method_16077(class_1282 source, boolean causedByPlayer) { // dropLoot
        // The source and causedByPlayer arguments are ignored here, unlike Minecraft, which puts
        // them into the loot context so that player-kill conditions can apply.
        class_2960 id = class_7923.field_41177.method_10221(method_5864());
        MinecraftServer server = method_37908().method_8503();
        if (id == null || server == null) return;
        for (class_1799 stack : server.lootItems(id.method_45136("entities/" + id.method_12832()))) method_5775(stack);
    }

    public class_1542 method_5775(class_1799 stack) { // dropStack
        if (stack.method_7960() || method_37908().field_9236) return null;
        class_1542 item = new class_1542(method_37908(), method_23317(), method_23318(), method_23321(), stack);
        item.method_6988();
        method_37908().method_8649(item);
        return item;
    }

    /**
     * These return null in this stub, unlike Minecraft's LivingEntity, which defaults to the
     * generic hurt and death sounds.
     */
    protected class_3414 method_6011(class_1282 source) { return null; } // getHurtSound
    protected class_3414 method_6002() { return null; } // getDeathSound
    protected float method_6107() { return 1.0f; } // getSoundVolume

    // ── Ticking ──
    @Override
    public void method_5773() { // tick
        method_5670();
        tickActiveItemStack();
        if (field_6252 && ++handSwingTicks >= 6) { handSwingTicks = 0; field_6252 = false; }
        if (!field_6252) handSwingTicks = 0;
        field_6251 = handSwingTicks / 6f;
        if (fallFlying && !method_37908().field_9236) // tickFallFlying: glides on while off the ground and the elytra events allow it
            fallFlying = !method_24828() && EntityElytraEvents.ALLOW.invoker().allowElytraFlight(this)
                    && EntityElytraEvents.CUSTOM.invoker().useCustomElytra(this, true);
        if (canMoveVoluntarily()) {
            if (!method_29504()) tickNewAi();
            travel();
        }
    }

    @Override
    public void method_5670() { // baseTick
        super.method_5670();
        if (field_6235 > 0) field_6235--;
        if (field_6008 > 0) field_6008--;
        if (!method_37908().field_9236) {
            for (class_1293 e : new ArrayList<>(effects.values()))
                if (!e.update(this) && effects.remove(e.method_5579(), e)) e.method_5579().comp_349().onRemoved(this);
            if (health > method_6063()) method_6033(method_6063());
            if (!method_29504()) {
                // Frozen ticks only thaw here, unlike Minecraft, which also builds them up in
                // powder snow and deals no freeze damage to entities that cannot freeze.
                method_32317(Math.max(0, method_32312() - 2));
                if (field_6012 % 40 == 0 && method_32312() >= 140) method_5643(method_48923().freeze(), 1.0f);
            }
            if (attacker != null && (!attacker.method_5805() || field_6012 - lastAttackedTime > 100)) attacker = null;
            if (playerHitTimer > 0) playerHitTimer--; else attackingPlayer = null;
        }
        if (method_29504() && ++field_6213 >= 20 && !method_37908().field_9236) method_31472();
    }

    /** Server-side movement of this entity (players are moved by their client). */
    protected boolean canMoveVoluntarily() { return !method_37908().field_9236 && !(this instanceof class_1657); }

    protected void tickNewAi() { }

    /** Applies velocity, then gravity (or Levitation) and friction. */
    protected void travel() {
        boolean water = method_5799();
        class_243 v = method_18798();
        move(v.field_1352, v.field_1351, v.field_1350);
        v = method_18798();
        double vy = v.field_1351;
        class_1293 levitation = effects.get(class_1294.field_5902);
        if (levitation != null) vy += (0.05 * (levitation.method_5578() + 1) - vy) * 0.2;
        else if (!method_5740()) vy -= water ? 0.02 : 0.08;
        // Ground friction is fixed here, unlike Minecraft, which scales it by the slipperiness of
        // the block below, so the entity slides further on ice.
        double f = water ? 0.8 : method_24828() ? 0.546 : 0.91;
        method_18800(v.field_1352 * f, vy * (water ? 0.8 : 0.98), v.field_1350 * f);
    }

    // ── NBT ──
    @Override
    public void method_5652(class_2487 nbt) { // writeCustomDataToNbt
        nbt.method_10548("Health", health);
        nbt.method_10569("DeathTime", field_6213);
        nbt.method_10556("FallFlying", fallFlying);
        class_2499 list = new class_2499();
        for (class_1293 e : effects.values()) list.add(e.writeNbt());
        if (!list.isEmpty()) nbt.method_10566("active_effects", list);
    }

    @Override
    public void method_5749(class_2487 nbt) { // readCustomDataFromNbt
        // Health is assigned without clamping to max health here, unlike Minecraft, which reads it
        // through setHealth.
        if (nbt.method_10545("Health")) health = nbt.method_10583("Health");
        field_6213 = nbt.method_10550("DeathTime");
        fallFlying = nbt.method_10577("FallFlying");
        class_2499 list = nbt.method_10554("active_effects", class_2520.field_33261);
        for (int i = 0; i < list.size(); i++) {
            class_1293 e = class_1293.fromNbt(list.method_10602(i));
            if (e != null) method_6092(e);
        }
    }
}
