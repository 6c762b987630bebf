/*
 * Sends an empty server-to-client signal under fenbetia:cinematic_end. The record has no fields,
 * so its CODEC is built from one fixed instance.
 */
package com.fenbetia.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/** S→C: ends the cinematic camera client-side. */
public record CinematicEndS2CPacket() implements class_8710 {

    public static final class_8710.class_9154<CinematicEndS2CPacket> ID =
            new class_8710.class_9154<>(class_2960.method_60655("fenbetia", "cinematic_end"));

    /**
     * A record with no components equals every other instance of itself, so one prebuilt packet
     * can stand for all of them.
     */
    public static final class_9139<class_9129, CinematicEndS2CPacket> CODEC =
            class_9139.method_56431(new CinematicEndS2CPacket());

    @Override
    public class_8710.class_9154<CinematicEndS2CPacket> method_56479() {
        return ID;
    }
}
