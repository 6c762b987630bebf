// Stand-in for Minecraft's PlayerEntity (net.minecraft.entity.player.PlayerEntity): only what this mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.entity.event.v1.EntityElytraEvents;

public abstract class class_1657 extends class_1309 {
    private final class_1661 inventory;
    private final class_1656 abilities;
    private final class_1796 cooldowns;
    public final class_1723 field_7498; // playerScreenHandler
    public class_1703 field_7512; // currentScreenHandler
    private final String name;
    public int permissionLevel = 0;
    public boolean creative;
    /** Chat lines and action-bar lines received, in order. */
    public final List<String> chat = new ArrayList<>(), actionBar = new ArrayList<>();
    public final Map<class_3445<?>, Integer> stats = new HashMap<>();

    protected class_1657(class_1937 world, String name) {
        super(class_1299.field_6097, world);
        this.name = name;
        method_5826(java.util.UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(java.nio.charset.StandardCharsets.UTF_8))); // the profile's (offline) id: the same after respawn and restart
        this.inventory = new class_1661(this);
        this.abilities = new class_1656();
        this.cooldowns = new class_1796();
        this.field_7498 = new class_1723(inventory, !world.field_9236, this);
        this.field_7512 = field_7498;
    }

    /** The in-process client's player: shares the server player's inventory, abilities and cooldowns. */
    protected class_1657(class_1937 world, class_1657 mirrored) {
        super(class_1299.field_6097, world);
        this.name = mirrored.name;
        this.inventory = mirrored.inventory;
        this.abilities = mirrored.abilities;
        this.cooldowns = mirrored.cooldowns;
        this.field_7498 = mirrored.field_7498;
        this.field_7512 = field_7498;
    }

    private final class_1799[] equipped = {class_1799.field_8037, class_1799.field_8037, class_1799.field_8037, class_1799.field_8037, class_1799.field_8037};

    @Override
    public void method_5773() { // tick: the entity, then the inventory's items, the cooldowns and the equipment's attribute modifiers
        super.method_5773();
        inventory.method_7381();
        cooldowns.method_7903();
        for (int slot = 0; slot < equipped.length; slot++) {
            class_1799 now = slot == 0 ? method_6047() : inventory.field_7548.get(slot - 1);
            if (now == equipped[slot]) continue;
            applyModifiers(equipped[slot], slot, false);
            applyModifiers(now, slot, true);
            equipped[slot] = now;
        }
    }

    /** A weapon's modifiers count in the main hand (slot 0), armour's in its armour slot (1-4). */
    private void applyModifiers(class_1799 stack, int slot, boolean add) {
        class_9285 component = stack.method_57824(class_9334.field_49636);
        // Each modifier's own slot group is ignored here, while the real component names the slots
        // each modifier applies in.
        if (component == null || (slot == 0) == (stack.method_7909() instanceof class_1738)) return;
        for (class_9285.class_9287 e : component.modifiers()) {
            class_1324 instance = method_5996(e.attribute());
            if (instance == null) continue;
            if (add) instance.method_26835(e.modifier());
            else instance.method_6200(e.modifier().id());
        }
    }

    /** Jump in mid-air: starts gliding if the elytra events allow it (no vanilla elytra among the stand-ins). */
    public boolean method_23668() { // checkFallFlying
        if (method_24828() || method_6128() || method_5799() || method_6059(class_1294.field_5902)) return false;
        if (!EntityElytraEvents.ALLOW.invoker().allowElytraFlight(this)) return false;
        if (!EntityElytraEvents.CUSTOM.invoker().useCustomElytra(this, false)) return false;
        method_23669();
        return true;
    }
    public void method_23669() { setFallFlying(true); } // startFallFlying

    public class_1661 method_31548() { return inventory; } // getInventory
    @Override public class_1799 method_6047() { return inventory.method_7391(); } // getMainHandStack
    @Override public class_1799 method_6079() { return inventory.field_7544.get(0); } // getOffHandStack
    @Override public void method_6122(class_1268 hand, class_1799 stack) { // setStackInHand
        if (hand == class_1268.field_5808) inventory.field_7547.set(inventory.field_7545, stack);
        else inventory.field_7544.set(0, stack);
    }
    @Override public Iterable<class_1799> method_5661() { return inventory.field_7548; } // getArmorItems
    public class_1656 method_31549() { return abilities; } // getAbilities
    public class_1796 method_7357() { return cooldowns; } // getItemCooldownManager
    public boolean method_7337() { return creative; } // isCreative
    /**
     * Always false here, while a real player is a spectator according to its game mode.
     */
    public boolean method_7325() { return false; } // isSpectator
    public void method_7355() { } // sendAbilitiesUpdate (the client shares these abilities)
    public void method_7259(class_3445<?> stat) { stats.merge(stat, 1, Integer::sum); } // incrementStat
    @Override public class_2561 method_5477() { return class_2561.method_43470(name); } // getName
    @Override public boolean method_5687(int level) { return permissionLevel >= level; } // hasPermissionLevel

    public void method_7353(class_2561 message, boolean overlay) { // sendMessage
        (overlay ? actionBar : chat).add(message.getString());
    }
    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) { // dropItem
        if (stack.method_7960()) return null;
        class_1542 item = new class_1542(method_37908(), method_23317(), method_23320() - 0.3, method_23321(), stack);
        item.method_6982(40);
        method_37908().method_8649(item);
        return item;
    }

    // ── NBT: a player's saved data also holds the inventory (by slot) and the abilities ──
    @Override
    public void method_5652(class_2487 nbt) { // writeCustomDataToNbt
        super.method_5652(nbt);
        class_2499 items = new class_2499();
        for (int slot = 0; slot < inventory.method_5439(); slot++) {
            if (inventory.method_5438(slot).method_7960()) continue;
            class_2487 item = (class_2487) inventory.method_5438(slot).method_57376(method_37908().method_30349(), new class_2487());
            // Slot is saved as an int index 0-40 here, while a real save stores a byte with armour
            // at 100-103 and offhand at 150.
            item.method_10569("Slot", slot);
            items.add(item);
        }
        nbt.method_10566("Inventory", items);
        class_2487 ab = new class_2487();
        ab.method_10556("flying", abilities.field_7479);
        ab.method_10556("mayfly", abilities.field_7478);
        nbt.method_10566("abilities", ab);
    }

    @Override
    public void method_5749(class_2487 nbt) { // readCustomDataFromNbt
        super.method_5749(nbt);
        class_2499 items = nbt.method_10554("Inventory", class_2520.field_33261);
        for (int i = 0; i < items.size(); i++)
            inventory.method_5447(items.method_10602(i).method_10550("Slot"), class_1799.method_57359(method_37908().method_30349(), items.method_10602(i)));
        abilities.field_7479 = nbt.method_10562("abilities").method_10577("flying");
        abilities.field_7478 = nbt.method_10562("abilities").method_10577("mayfly");
    }

    /** The host's attack: damage by the attack-damage attribute, then the held item's post-hit hook. */
    public void method_7324(class_1297 target) { // attack
        class_1799 stack = method_6047();
        float amount = (float) method_26825(class_5134.field_23721);
        // Only the attribute damage is dealt, while the real attack also scales by attack cooldown
        // and adds criticals, knockback and sweeping.
        if (target.method_5643(method_48923().method_48802(this), amount) && target instanceof class_1309 living)
            stack.method_7909().method_7873(stack, living, this);
    }
}
