/*
 * Sends a stage and four x/z coordinate pairs (frost, fire, void, light) from server to client.
 * Any pair with no known position holds NOT_FOUND. write and read move the nine ints in one fixed
 * order, so any change to the record's components must be made in both methods together.
 */
package com.fenbetia.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/**
 * S→C: sends found structure coordinates to update the Elemental Cartograph.
 * Coordinates use NOT_FOUND (Integer.MIN_VALUE) as sentinel for undiscovered structures.
 */
public record ArdynMapUpdateS2CPacket(
        int stage,
        int frostX, int frostZ,
        int fireX, int fireZ,
        int voidX, int voidZ,
        int lightX, int lightZ
) implements class_8710 {

    /**
     * Receivers must test each coordinate against this value before treating it as a position.
     * Because it is an ordinary int, it passes through the codec unchanged.
     */
    public static final int NOT_FOUND = Integer.MIN_VALUE;

    public static final class_8710.class_9154<ArdynMapUpdateS2CPacket> ID =
            new class_8710.class_9154<>(class_2960.method_60655("fenbetia", "ardyn_map_update"));

    public static final class_9139<class_9129, ArdynMapUpdateS2CPacket> CODEC =
            class_9139.method_56438(ArdynMapUpdateS2CPacket::write, ArdynMapUpdateS2CPacket::read);

    /** Convenience constructor — no coordinates known yet. */
    public ArdynMapUpdateS2CPacket(int stage) {
        // Sets all eight coordinates to NOT_FOUND, so the client still learns the stage when no
        // structure positions are available. ArdynDialogueHandler uses this when locating throws.
        this(stage,
                NOT_FOUND, NOT_FOUND,
                NOT_FOUND, NOT_FOUND,
                NOT_FOUND, NOT_FOUND,
                NOT_FOUND, NOT_FOUND);
    }

    private static void write(ArdynMapUpdateS2CPacket packet, class_9129 buf) {
        // The order is stage, then frost, fire, void and light, with each X before its Z. read()
        // passes its values to the canonical constructor in the same order, so swapping a pair
        // here would swap the coordinates on the client.
        buf.method_53002(packet.stage);
        buf.method_53002(packet.frostX);  buf.method_53002(packet.frostZ);
        buf.method_53002(packet.fireX);   buf.method_53002(packet.fireZ);
        buf.method_53002(packet.voidX);   buf.method_53002(packet.voidZ);
        buf.method_53002(packet.lightX);  buf.method_53002(packet.lightZ);
    }

    private static ArdynMapUpdateS2CPacket read(class_9129 buf) {
        // The readInt calls run left to right as constructor arguments, which matches the order
        // write() used. This holds only while the component list and write() keep that sequence.
        return new ArdynMapUpdateS2CPacket(
                buf.readInt(),
                buf.readInt(), buf.readInt(),
                buf.readInt(), buf.readInt(),
                buf.readInt(), buf.readInt(),
                buf.readInt(), buf.readInt());
    }

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
