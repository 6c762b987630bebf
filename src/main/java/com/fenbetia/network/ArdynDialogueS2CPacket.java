/*
 * Carries a progression stage and an array of dialogue page strings from server to client under
 * the fenbetia:ardyn_dialogue id. CODEC pairs write and read, and the two must move the fields in
 * the same order.
 */
package com.fenbetia.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/** S→C: opens Ardyn's dialogue screen with stage-specific pages. */
public record ArdynDialogueS2CPacket(int stage, String[] pages) implements class_8710 {

    public static final class_8710.class_9154<ArdynDialogueS2CPacket> ID =
            new class_8710.class_9154<>(class_2960.method_60655("fenbetia", "ardyn_dialogue"));

    public static final class_9139<class_9129, ArdynDialogueS2CPacket> CODEC =
            class_9139.method_56438(ArdynDialogueS2CPacket::write, ArdynDialogueS2CPacket::read);

    private static void write(ArdynDialogueS2CPacket packet, class_9129 buf) {
        buf.method_53002(packet.stage);
        // The page count is written before the pages so that read() knows how many strings to pull
        // back. An empty array sends a count of 0 and decodes as an empty array.
        buf.method_53002(packet.pages.length);
        for (String page : packet.pages) {
            // Each page is capped at 2048 here and in read(), and the two limits must stay equal.
            buf.method_10788(page, 2048);
        }
    }

    private static ArdynDialogueS2CPacket read(class_9129 buf) {
        int stage = buf.readInt();
        int count = buf.readInt();
        String[] pages = new String[count];
        for (int i = 0; i < count; i++) {
            pages[i] = buf.method_10800(2048);
        }
        return new ArdynDialogueS2CPacket(stage, pages);
    }

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
