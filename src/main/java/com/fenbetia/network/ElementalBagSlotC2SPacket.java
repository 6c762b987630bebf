/*
 * Tells the server that one bag slot changed on the client, carrying the slot index and the stack
 * now in it. write and read mirror each other, with the int first and then the stack, both using
 * class_1799.field_49268.
 */
package com.fenbetia.network;

import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/**
 * C→S packet: a single slot in the Elemental Bag has changed on the client.
 */
public record ElementalBagSlotC2SPacket(int slotIndex, class_1799 stack) implements class_8710 {

    public static final class_8710.class_9154<ElementalBagSlotC2SPacket> ID =
            new class_8710.class_9154<>(class_2960.method_60655("fenbetia", "elemental_bag_slot"));

    public static final class_9139<class_9129, ElementalBagSlotC2SPacket> CODEC =
            class_9139.method_56438(ElementalBagSlotC2SPacket::write, ElementalBagSlotC2SPacket::read);

    private static void write(ElementalBagSlotC2SPacket pkt, class_9129 buf) {
        buf.method_53002(pkt.slotIndex);
        // A null stack is replaced with class_1799.field_8037 before encoding, so the encoder
        // never receives null. The server therefore sees that stack, not null, for a cleared slot.
        class_1799.field_49268.encode(buf,
                pkt.stack != null ? pkt.stack : class_1799.field_8037);
    }

    private static ElementalBagSlotC2SPacket read(class_9129 buf) {
        // The index is read first because write() put it first. The stack decode that follows
        // depends on the buffer position being past it.
        int slotIndex = buf.readInt();
        class_1799 stack = class_1799.field_49268.decode(buf);
        return new ElementalBagSlotC2SPacket(slotIndex, stack);
    }

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
