/*
 * Tells the client which entity to use as the cinematic camera by sending that entity's int id
 * under fenbetia:cinematic_start.
 */
package com.fenbetia.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/** S→C: starts the cinematic camera using the given entity. */
public record CinematicStartS2CPacket(int cameraEntityId) implements class_8710 {

    public static final class_8710.class_9154<CinematicStartS2CPacket> ID =
            new class_8710.class_9154<>(class_2960.method_60655("fenbetia", "cinematic_start"));

    /**
     * The codec encodes the single cameraEntityId component with class_9135.field_49675. On decode
     * it rebuilds the record through the canonical constructor, so the record needs no
     * hand-written write or read.
     */
    public static final class_9139<class_9129, CinematicStartS2CPacket> CODEC =
            class_9139.method_56434(
                    class_9135.field_49675, CinematicStartS2CPacket::cameraEntityId,
                    CinematicStartS2CPacket::new
            );

    @Override
    public class_8710.class_9154<CinematicStartS2CPacket> method_56479() {
        return ID;
    }
}
