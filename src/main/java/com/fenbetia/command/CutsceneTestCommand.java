/*
 * Registers the op-only /cutscene test command, which sends a CutsceneCaptionS2CPacket to the
 * running player so the caption overlay can be checked by hand. The clear literal sends an empty
 * caption with a hold of zero. Any other text goes through execute, which uses a 60-tick hold
 * unless the last word parses as an integer.
 */
package com.fenbetia.command;

import com.fenbetia.network.CutsceneCaptionS2CPacket;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

/**
 * /cutscene <text> [hold]
 * Manually send a caption packet to test the overlay.
 * Use /cutscene clear to dismiss.
 */
public class CutsceneTestCommand {

    public static void register() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            dispatcher.register(
                class_2170.method_9247("cutscene")
                    .requires(src -> src.method_9259(2))
                    .then(class_2170.method_9247("clear")
                        .executes(ctx -> {
                            class_3222 player = ctx.getSource().method_9207();
                            ServerPlayNetworking.send(player,
                                new CutsceneCaptionS2CPacket("", 0));
                            ctx.getSource().method_9226(() ->
                                class_2561.method_43470("§aCaption cleared."), false);
                            return 1;
                        })
                    )
                    .then(class_2170.method_9244("text", StringArgumentType.greedyString())
                        .executes(ctx -> execute(
                            ctx.getSource(),
                            StringArgumentType.getString(ctx, "text"),
                            60
                        ))
                    )
            );
        });
    }

    private static int execute(class_2168 source, String rawText, int holdTicks) {
        class_3222 player;
        try {
            // Fails when the command is not run by a player, so the error is reported and 0
            // returned instead.
            player = source.method_9207();
        } catch (Exception e) {
            source.method_9213(class_2561.method_43470("Must be run by a player."));
            return 0;
        }

        // Check for trailing number as hold ticks: "/cutscene hello world 40"
        String text = rawText;
        int hold = holdTicks;
        // Example: "hello world 40" splits into three parts, the last parses to 40, and the text
        // becomes "hello world". With "hello world", the parse fails and the text and 60 stay. A
        // lone "40" has one part, so it is sent as text with hold 60.
        String[] parts = rawText.split(" ");
        if (parts.length > 1) {
            try {
                // Negative numbers parse too: "hi -5" sends hold -5.
                hold = Integer.parseInt(parts[parts.length - 1]);
                // Cuts at the final space, the same boundary as the last split token, so only the
                // number is removed.
                text = rawText.substring(0, rawText.lastIndexOf(' ')).trim();
            } catch (NumberFormatException ignored) {}
        }

        ServerPlayNetworking.send(player, new CutsceneCaptionS2CPacket(text, hold));
        // Copied into a final local because the feedback lambda can only capture effectively final
        // variables, and hold may be reassigned above.
        int sentHold = hold;
        source.method_9226(() -> class_2561.method_43470(
            "§aSent caption (hold=" + sentHold + "t)."), false);
        return 1;
    }
}
