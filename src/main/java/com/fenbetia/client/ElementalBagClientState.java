/*
 * Caches the equipped flag and the slot stacks from ElementalBagSyncS2CPacket. The slots array
 * always has exactly ElementalBagTracker.SLOT_COUNT entries, because update falls back to a
 * freshly filled array when the incoming one is null or the wrong length. getSlot guards both the
 * index and null entries.
 */
package com.fenbetia.client;

import com.fenbetia.network.ElementalBagSyncS2CPacket;
import com.fenbetia.world.ElementalBagTracker;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;

/**
 * Client-side cache for the player's Elemental Bag contents.
 * Updated by {@link ElementalBagSyncS2CPacket}.
 */
@Environment(EnvType.CLIENT)
public final class ElementalBagClientState {

    private ElementalBagClientState() {}

    private static boolean    equipped = false;
    /**
     * Pre-filled with field_8037 stacks, so slots is non-null even before any packet arrives.
     */
    private static class_1799[] slots  = emptySlots();

    // ── Getters ─────────────────────────────────────────────────────────────

    public static boolean   isEquipped() { return equipped; }
    /**
     * This returns the cached array itself, so writes into it change the cache.
     */
    public static class_1799[] getSlots() { return slots;    }

    public static class_1799 getSlot(int index) {
        // An index such as -1 or SLOT_COUNT returns field_8037 instead of throwing.
        if (index < 0 || index >= slots.length) return class_1799.field_8037;
        class_1799 s = slots[index];
        return s != null ? s : class_1799.field_8037;
    }

    // ── State update ────────────────────────────────────────────────────────

    public static void update(ElementalBagSyncS2CPacket packet) {
        equipped = packet.equipped();
        class_1799[] incoming = packet.slots();
        // A mismatched array discards all incoming slots, but the equipped flag is still taken
        // from the packet.
        if (incoming == null || incoming.length != ElementalBagTracker.SLOT_COUNT) {
            slots = emptySlots();
        } else {
            slots = incoming;
        }
    }

    // ── Helpers ─────────────────────────────────────────────────────────────

    private static class_1799[] emptySlots() {
        class_1799[] arr = new class_1799[ElementalBagTracker.SLOT_COUNT];
        // Filling every entry means getSlot's null check is only needed for arrays taken from
        // packets.
        for (int i = 0; i < arr.length; i++) arr[i] = class_1799.field_8037;
        return arr;
    }
}
