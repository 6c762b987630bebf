/*
 * Sends a sky tint from server to client under fenbetia:sky_color. The tint is three float
 * channels plus a duration and a fade length in ticks.
 */
package com.fenbetia.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record SkyColorS2CPacket(float red, float green, float blue,
                                int durationTicks, int fadeTicks) implements class_8710 {

    public static final class_8710.class_9154<SkyColorS2CPacket> ID =
            new class_8710.class_9154<>(class_2960.method_60655("fenbetia", "sky_color"));

    /**
     * The five fields are encoded as red, green, blue, durationTicks and fadeTicks, with the float
     * and int codecs matched to each component's type. Decoding passes them in this same order to
     * the canonical constructor, so reordering any pair changes which channel the client receives.
     */
    public static final class_9139<class_9129, SkyColorS2CPacket> CODEC =
            class_9139.method_56906(
                    class_9135.field_48552, SkyColorS2CPacket::red,
                    class_9135.field_48552, SkyColorS2CPacket::green,
                    class_9135.field_48552, SkyColorS2CPacket::blue,
                    class_9135.field_49675, SkyColorS2CPacket::durationTicks,
                    class_9135.field_49675, SkyColorS2CPacket::fadeTicks,
                    SkyColorS2CPacket::new
            );

    @Override
    public class_8710.class_9154<SkyColorS2CPacket> method_56479() { return ID; }
}
