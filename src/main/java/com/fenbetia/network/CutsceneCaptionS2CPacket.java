/*
 * Sends a caption string and how many ticks to show it from server to client, under
 * fenbetia:cutscene_caption.
 */
package com.fenbetia.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record CutsceneCaptionS2CPacket(String text, int displayTicks) implements class_8710 {

    public static final class_8710.class_9154<CutsceneCaptionS2CPacket> ID =
            new class_8710.class_9154<>(class_2960.method_60655("fenbetia", "cutscene_caption"));

    /**
     * text is encoded first and displayTicks second, and decoding feeds them to the canonical
     * constructor in that same order. Reordering these pairs changes the wire format for both
     * sides.
     */
    public static final class_9139<class_9129, CutsceneCaptionS2CPacket> CODEC =
            class_9139.method_56435(
                    class_9135.field_48554, CutsceneCaptionS2CPacket::text,
                    class_9135.field_49675, CutsceneCaptionS2CPacket::displayTicks,
                    CutsceneCaptionS2CPacket::new
            );

    @Override
    public class_8710.class_9154<CutsceneCaptionS2CPacket> method_56479() { return ID; }
}
