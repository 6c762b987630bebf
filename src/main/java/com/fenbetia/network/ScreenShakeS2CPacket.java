/*
 * Sends a shake strength as a float and its length in ticks from server to client under
 * fenbetia:screen_shake.
 */
package com.fenbetia.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record ScreenShakeS2CPacket(float intensity, int durationTicks) implements class_8710 {

    public static final class_8710.class_9154<ScreenShakeS2CPacket> ID =
            new class_8710.class_9154<>(class_2960.method_60655("fenbetia", "screen_shake"));

    /**
     * intensity is encoded with the float codec class_9135.field_48552 and durationTicks with the
     * int codec field_49675. Decoding applies them in the same order to the canonical constructor,
     * so the record components and this list must change together.
     */
    public static final class_9139<class_9129, ScreenShakeS2CPacket> CODEC =
            class_9139.method_56435(
                    class_9135.field_48552, ScreenShakeS2CPacket::intensity,
                    class_9135.field_49675, ScreenShakeS2CPacket::durationTicks,
                    ScreenShakeS2CPacket::new
            );

    @Override
    public class_8710.class_9154<ScreenShakeS2CPacket> method_56479() {
        return ID;
    }
}
