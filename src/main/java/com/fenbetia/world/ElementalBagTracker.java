package com.fenbetia.world;

import com.fenbetia.FenbeTia;
import com.fenbetia.registry.ModItems;
import com.fenbetia.registry.ModTags;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_18;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_26;
import net.minecraft.class_3218;
import net.minecraft.class_7225;
import net.minecraft.server.MinecraftServer;

/**
 * Persistent server-side registry of which players have equipped an Elemental
 * Bag and what items are stored in its 8 slots.
 *
 * <p>Stored per-player as both equipped status (boolean) and slot contents
 * (list of item stacks, index 0–7). All data is serialized to the overworld
 * persistent state NBT and survives server restarts.</p>
 *
 * <p>Allowed items: any item tagged {@code ModTags.ELEMENTAL_PROGRESSION}
 * (progression loot) plus the always-permitted items listed in
 * {@link #HARDCODED_FALLBACK}.</p>
 */
public class ElementalBagTracker extends class_18 {

    private static final String DATA_KEY = "fenbetia_bag_tracker";

    /** Number of bag slots. */
    public static final int SLOT_COUNT = 8;

    /** playerUuid → hasEquipped */
    private final Map<UUID, Boolean> equipped = new HashMap<>();

    /** playerUuid → bag contents (always SLOT_COUNT entries, empty = class_1799.field_8037) */
    private final Map<UUID, class_1799[]> bagSlots = new HashMap<>();

    /** Items not in the tag that are still allowed (belt-and-suspenders). */
    private static final Set<class_1792> HARDCODED_FALLBACK = Set.of(
        ModItems.FROST_CORE,
        ModItems.PYROLIZARD_FIRE_TAIL,
        ModItems.VOID_FANG,
        ModItems.TWIN_HORNED_AXE,
        ModItems.ELEMENTAL_FRAME,
        ModItems.ELEMENTAL_CORE,
        ModItems.PYROLIZARD_HORN,
        ModItems.CRYSTAL_SHARD,
        ModItems.SOUL_OF_THE_FOUR_ELEMENTS
    );

    // -------------------------------------------------------------------------
    // Factory
    // -------------------------------------------------------------------------

    private static final class_18.class_8645<ElementalBagTracker> TYPE =
        new class_18.class_8645<>(
            ElementalBagTracker::new,
            ElementalBagTracker::fromNbt,
            null
        );

    /**
     * Every dimension resolves to the overworld's instance, so a player's bag is the same
     * whichever dimension they are in. A fresh, unsaved tracker comes back only when the overworld
     * is missing.
     */
    public static ElementalBagTracker get(class_3218 world) {
        class_3218 overworld = world.method_8503().method_3847(class_1937.field_25179);
        if (overworld == null) return new ElementalBagTracker();
        class_26 manager = overworld.method_17983();
        return manager.method_17924(TYPE, DATA_KEY);
    }

    // -------------------------------------------------------------------------
    // Public API
    // -------------------------------------------------------------------------

    /** Returns whether the player has ever equipped their bag. */
    public boolean isEquipped(UUID playerUuid) {
        // Players with no entry count as not equipped.
        return equipped.getOrDefault(playerUuid, false);
    }

    /** Marks the player as having equipped their bag (only the first call has an effect). */
    public void equip(UUID playerUuid) {
        // Once true, the flag is never cleared by the code shown, so the log line and method_80()
        // call happen once per player.
        if (!equipped.getOrDefault(playerUuid, false)) {
            equipped.put(playerUuid, true);
            // Ensure slot array exists
            bagSlots.computeIfAbsent(playerUuid, k -> emptySlots());
            method_80();
            FenbeTia.LOGGER.info(
                "[ElementalBag] Player {} equipped their Elemental Bag.", playerUuid);
        }
    }

    /** Returns the raw slot array for the player (creates a fresh one if absent). */
    public class_1799[] getSlots(UUID playerUuid) {
        // The live stored array is returned. Writes through it skip isAllowed and do not call
        // method_80(), and creating an entry here does not call it either.
        return bagSlots.computeIfAbsent(playerUuid, k -> emptySlots());
    }

    /**
     * Stores {@code stack} into the given slot.
     * Returns false (without writing) if the slot index is out of range or the
     * stack is not allowed in the bag.
     * An empty stack clears the slot without validation.
     */
    public boolean setSlot(UUID playerUuid, int slotIndex, class_1799 stack, MinecraftServer server) {
        // Valid indices are 0 to SLOT_COUNT - 1, i.e. 0 to 7.
        if (slotIndex < 0 || slotIndex >= SLOT_COUNT) return false;
        // Empty stacks always pass isAllowed, so clearing a slot never fails the item check.
        if (!isAllowed(stack)) return false;

        class_1799[] slots = bagSlots.computeIfAbsent(playerUuid, k -> emptySlots());
        // Empty stacks are stored as class_1799.field_8037, so a cleared slot holds the same value
        // emptySlots() uses, never null.
        slots[slotIndex] = stack.method_7960() ? class_1799.field_8037 : stack.method_7972();
        method_80();
        return true;
    }

    /** Returns true if the given stack may be placed in the bag. */
    private static boolean isAllowed(class_1799 stack) {
        if (stack.method_7960()) return true;
        // The tag is checked first. HARDCODED_FALLBACK only matters for items the tag does not
        // cover.
        if (stack.method_31573(ModTags.ELEMENTAL_PROGRESSION)) return true;
        return HARDCODED_FALLBACK.contains(stack.method_7909());
    }

    // -------------------------------------------------------------------------
    // NBT serialization
    // -------------------------------------------------------------------------

    public static ElementalBagTracker fromNbt(class_2487 nbt, class_7225.class_7874 lookup) {
        ElementalBagTracker tracker = new ElementalBagTracker();

        // ── Equipped map ───────────────────────────────────────────
        class_2487 equippedNbt = nbt.method_10562("Equipped");
        // A key that is not a valid UUID throws IllegalArgumentException and is skipped on its
        // own; the other players still load.
        for (String key : equippedNbt.method_10541()) {
            try {
                UUID uuid = UUID.fromString(key);
                tracker.equipped.put(uuid, equippedNbt.method_10577(key));
            } catch (IllegalArgumentException ignored) {}
        }

        // ── Slots map ──────────────────────────────────────────────
        class_2487 slotsNbt = nbt.method_10562("BagSlots");
        for (String key : slotsNbt.method_10541()) {
            try {
                UUID uuid = UUID.fromString(key);
                // Type 10 matches the compound written for every slot in method_75, filled or
                // empty.
                class_2499 list = slotsNbt.method_10554(key, 10); // 10 = TAG_Compound
                class_1799[] slots = emptySlots();
                // Lists longer than SLOT_COUNT are cut off, and shorter ones leave the tail empty.
                // For example, 10 entries load slots 0 to 7, and 5 entries leave slots 5 to 7
                // empty.
                for (int i = 0; i < Math.min(list.size(), SLOT_COUNT); i++) {
                    class_2487 itemNbt = list.method_10602(i);
                    if (!itemNbt.method_33133()) {
                        slots[i] = class_1799.method_57359(lookup, itemNbt);
                    }
                }
                // A player whose key fails UUID parsing is left out of bagSlots entirely.
                tracker.bagSlots.put(uuid, slots);
            } catch (IllegalArgumentException ignored) {}
        }

        return tracker;
    }

    @Override
    public class_2487 method_75(class_2487 nbt, class_7225.class_7874 lookup) {
        // ── Equipped map ───────────────────────────────────────────
        class_2487 equippedNbt = new class_2487();
        // The UUID string is the key, so fromNbt can rebuild it with UUID.fromString.
        equipped.forEach((uuid, val) -> equippedNbt.method_10556(uuid.toString(), val));
        nbt.method_10566("Equipped", equippedNbt);

        // ── Slots map ──────────────────────────────────────────────
        class_2487 slotsNbt = new class_2487();
        bagSlots.forEach((uuid, slots) -> {
            class_2499 list = new class_2499();
            // One compound is written per slot, empty ones included, so list index i always
            // corresponds to slot i on reload.
            for (class_1799 s : slots) {
                class_2487 tag = new class_2487();
                // Null and empty slots are both written as an empty compound.
                if (s != null && !s.method_7960()) {
                    tag = (class_2487) s.method_57376(lookup, tag);
                }
                list.add(tag);
            }
            slotsNbt.method_10566(uuid.toString(), list);
        });
        nbt.method_10566("BagSlots", slotsNbt);

        return nbt;
    }

    // -------------------------------------------------------------------------
    // Helpers
    // -------------------------------------------------------------------------

    private static class_1799[] emptySlots() {
        class_1799[] slots = new class_1799[SLOT_COUNT];
        for (int i = 0; i < SLOT_COUNT; i++) slots[i] = class_1799.field_8037;
        return slots;
    }
}
