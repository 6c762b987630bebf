/*
 * Registers the op-only /bossdefeated command, which records one or all of three bosses as
 * defeated in the overworld's BossDefeatedState, lights the matching convergence orb through
 * CelestialConvergenceManager, sends feedback, and then asks AurelionArenaManager to try the
 * pedestal. Each branch keeps the same order: record the defeat, light the orb, report, then
 * attempt activation. As a result, the pedestal check always sees the updated state and orbs.
 */
package com.fenbetia.command;

import com.fenbetia.block.ConvergenceOrbBlock;
import com.fenbetia.boss.AurelionArenaManager;
import com.fenbetia.boss.CelestialConvergenceManager;
import com.fenbetia.world.BossDefeatedState;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.List;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3218;

/**
 * Admin command to manually mark bosses as defeated.
 *
 * Usage:
 *   /bossdefeated warden     — mark warden as defeated + light its orb
 *   /bossdefeated lizard     — mark lizard as defeated + light its orb
 *   /bossdefeated serpent    — mark serpent as defeated + light its orb
 *   /bossdefeated all        — mark all three + light all orbs
 *
 * Every variant then tries to activate the pedestal.
 * Requires op level 2.
 */
public class BossDefeatedCommand {

    /**
     * Only feeds tab-completion. execute does its own matching, so a name added here without a
     * switch case gets the unknown-boss error.
     */
    private static final List<String> VALID_BOSSES = List.of(
        "warden", "lizard", "serpent", "all"
    );

    public static void register() {
        CommandRegistrationCallback.EVENT.register(
            (dispatcher, registryAccess, environment) ->
                dispatcher.register(
                    class_2170.method_9247("bossdefeated")
                        .requires(src -> src.method_9259(2))
                        .then(class_2170.method_9244("boss", StringArgumentType.word())
                            .suggests((ctx, builder) -> {
                                // Every name is offered whatever the user has typed so far,
                                // because the builder is not filtered against the input.
                                VALID_BOSSES.forEach(builder::suggest);
                                return builder.buildFuture();
                            })
                            .executes(ctx -> execute(
                                ctx.getSource(),
                                StringArgumentType.getString(ctx, "boss")
                            ))
                        )
                )
        );
    }

    private static int execute(class_2168 source, String boss) {
        // State always comes from the overworld, whichever dimension the sender is in, so every
        // dimension shares one defeat record.
        class_3218 overworld = source.method_9211().method_3847(class_1937.field_25179);
        if (overworld == null) {
            source.method_9213(class_2561.method_43470("Could not access overworld."));
            return 0;
        }

        BossDefeatedState state = BossDefeatedState.get(overworld);

        // Matching is case-insensitive: "WARDEN" and "Warden" both reach the warden branch. The
        // error message still echoes the argument as typed.
        switch (boss.toLowerCase()) {

            // Marks all three before lighting any orb, and attempts activation once, only after
            // every orb is lit.
            case "all" -> {
                state.markDefeated("warden");
                state.markDefeated("lizard");
                state.markDefeated("serpent");

                // Light all three orbs
                CelestialConvergenceManager.onBossDefeated(
                    overworld, ConvergenceOrbBlock.OrbType.WARDEN);
                CelestialConvergenceManager.onBossDefeated(
                    overworld, ConvergenceOrbBlock.OrbType.LIZARD);
                CelestialConvergenceManager.onBossDefeated(
                    overworld, ConvergenceOrbBlock.OrbType.SERPENT);

                // The feedback is sent before activation runs, so it appears whatever the
                // activation attempt does.
                source.method_9226(() -> class_2561.method_43470(
                    "§a✔ Marked warden, lizard, serpent as defeated. Orbs lit. Activating pedestal..."
                ), false);

                // Activation is handed the server itself rather than the overworld resolved above.
                AurelionArenaManager.tryActivatePedestal(source.method_9211());
            }

            case "warden" -> {
                state.markDefeated("warden");
                CelestialConvergenceManager.onBossDefeated(
                    overworld, ConvergenceOrbBlock.OrbType.WARDEN);
                source.method_9226(() -> class_2561.method_43470(
                    "§a✔ Marked §ewarden§a as permanently defeated. Orb lit."
                ), false);
                AurelionArenaManager.tryActivatePedestal(source.method_9211());
            }

            case "lizard" -> {
                state.markDefeated("lizard");
                CelestialConvergenceManager.onBossDefeated(
                    overworld, ConvergenceOrbBlock.OrbType.LIZARD);
                source.method_9226(() -> class_2561.method_43470(
                    "§a✔ Marked §elizard§a as permanently defeated. Orb lit."
                ), false);
                AurelionArenaManager.tryActivatePedestal(source.method_9211());
            }

            case "serpent" -> {
                state.markDefeated("serpent");
                CelestialConvergenceManager.onBossDefeated(
                    overworld, ConvergenceOrbBlock.OrbType.SERPENT);
                source.method_9226(() -> class_2561.method_43470(
                    "§a✔ Marked §eserpent§a as permanently defeated. Orb lit."
                ), false);
                AurelionArenaManager.tryActivatePedestal(source.method_9211());
            }

            default -> {
                source.method_9213(class_2561.method_43470(
                    "Unknown boss '" + boss + "'. Valid: warden, lizard, serpent, all"
                ));
                // Returning 0 tells Brigadier the command failed; nothing was marked or lit on
                // this path.
                return 0;
            }
        }
        // Each recognised branch falls through to here and reports one success.
        return 1;
    }
}
