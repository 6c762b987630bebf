/*
 * Sends an empty client-to-server request under fenbetia:crown_flight. The record holds no data,
 * so the server learns only that the request came from the sending player.
 */
package com.fenbetia.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/** C→S: crown flight request from the sending player. */
public record CrownFlightC2SPacket() implements class_8710 {

    public static final class_8710.class_9154<CrownFlightC2SPacket> ID =
            new class_8710.class_9154<>(class_2960.method_60655("fenbetia", "crown_flight"));

    /**
     * A record with no components equals every other instance, so one prebuilt packet serves as
     * the whole encoded form.
     */
    public static final class_9139<class_9129, CrownFlightC2SPacket> CODEC =
            class_9139.method_56431(new CrownFlightC2SPacket());

    @Override
    public class_8710.class_9154<CrownFlightC2SPacket> method_56479() {
        return ID;
    }
}
