/*
 * Sends whether the bag is equipped, plus exactly ElementalBagTracker.SLOT_COUNT stacks, from
 * server to client. The count itself is never written to the buffer, so both sides must use the
 * same SLOT_COUNT to stay aligned.
 */
package com.fenbetia.network;

import com.fenbetia.world.ElementalBagTracker;

import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/**
 * S→C packet: sends the full Elemental Bag slot contents to the client.
 *
 * Always carries 8 slots; missing or null entries are sent as empty stacks.
 */
public record ElementalBagSyncS2CPacket(boolean equipped, class_1799[] slots) implements class_8710 {

    public static final class_8710.class_9154<ElementalBagSyncS2CPacket> ID =
            new class_8710.class_9154<>(class_2960.method_60655("fenbetia", "elemental_bag_sync"));

    public static final class_9139<class_9129, ElementalBagSyncS2CPacket> CODEC =
            class_9139.method_56438(ElementalBagSyncS2CPacket::write, ElementalBagSyncS2CPacket::read);

    private static void write(ElementalBagSyncS2CPacket pkt, class_9129 buf) {
        // The equipped flag leads the buffer, and read() takes it back first with readBoolean.
        buf.method_52964(pkt.equipped);
        for (int i = 0; i < ElementalBagTracker.SLOT_COUNT; i++) {
            // Pads or trims to SLOT_COUNT. A null array, a missing index or a null entry all
            // become class_1799.field_8037, and entries past SLOT_COUNT are never sent. For
            // example, with a SLOT_COUNT of 8 and a 5-entry array, indices 5 to 7 go out as that
            // stack.
            class_1799 stack = (pkt.slots != null && i < pkt.slots.length && pkt.slots[i] != null)
                    ? pkt.slots[i] : class_1799.field_8037;
            class_1799.field_49268.encode(buf, stack);
        }
    }

    private static ElementalBagSyncS2CPacket read(class_9129 buf) {
        boolean equipped = buf.readBoolean();
        // The decoded array always has SLOT_COUNT entries, whatever length the sender's array had.
        class_1799[] slots = new class_1799[ElementalBagTracker.SLOT_COUNT];
        for (int i = 0; i < ElementalBagTracker.SLOT_COUNT; i++) {
            slots[i] = class_1799.field_49268.decode(buf);
        }
        return new ElementalBagSyncS2CPacket(equipped, slots);
    }

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
