package com.fenbetia.boss;

import com.fenbetia.block.CelestialConvergencePedestalBlock;
import com.fenbetia.block.ConvergenceOrbBlock;
import com.fenbetia.block.ConvergenceOrbBlockEntity;
import com.mojang.datafixers.util.Pair;

import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2806;
import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_6885;
import net.minecraft.class_7924;

import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Central hub for the Celestial Convergence ultimate structure.
 *
 * <p>On boss defeat: looks up the Celestial Convergence Ruin in the registry, locates it,
 * force-generates the surrounding chunks to FULL status, then lights orbs near the structure.
 * Falls back to a full loaded-chunk scan if the structure cannot be located.
 */
public class CelestialConvergenceManager {

    private static final Logger LOGGER =
        LoggerFactory.getLogger("FenbeTia/CelestialConvergence");

    /** Block radius searched around the ruin for matching orb blocks. */
    private static final int SCAN_RADIUS = 30;

    private static final class_5321<class_3195> RUIN_KEY = class_5321.method_29179(
        class_7924.field_41246,
        class_2960.method_60655("fenbetia", "celestial_convergence_ruin")
    );

    public static void onBossDefeated(class_3218 killedInWorld, ConvergenceOrbBlock.OrbType orbType) {
        // Central orb should never reach here (no boss), but guard anyway
        if (orbType == ConvergenceOrbBlock.OrbType.CENTRAL) return;

        LOGGER.info("[CelestialConvergence] onBossDefeated: orbType={}", orbType);

        // Orbs are always looked up in the overworld, whatever dimension the boss died in.
        class_3218 overworld = killedInWorld.method_8503().method_30002();
        broadcastMessage(overworld, killedInWorld, orbType);

        class_2378<class_3195> registry = overworld.method_30349().method_30530(class_7924.field_41246);
        var structureEntryOpt = registry.method_40264(RUIN_KEY);

        if (structureEntryOpt.isEmpty()) {
            LOGGER.warn("[CelestialConvergence] Structure key {} not in registry — falling back to chunk scan",
                RUIN_KEY.method_29177());
            int lit = fallbackScanLoaded(overworld, orbType);
            LOGGER.info("[CelestialConvergence] Fallback scan lit {} orb(s)", lit);
            // The pedestal check runs on every path, even when no orb was lit.
            AurelionArenaManager.tryActivatePedestal(overworld.method_8503());
            return;
        }

        // Null means either the search found nothing or it threw. Both cases drop to the
        // loaded-chunk scan.
        @Nullable class_2338 ruinPos = locateRuin(overworld, structureEntryOpt.get());

        if (ruinPos == null) {
            LOGGER.warn("[CelestialConvergence] locateStructure returned null — structure not found within range");
            int lit = fallbackScanLoaded(overworld, orbType);
            LOGGER.info("[CelestialConvergence] Fallback scan lit {} orb(s)", lit);
            AurelionArenaManager.tryActivatePedestal(overworld.method_8503());
            return;
        }

        LOGGER.info("[CelestialConvergence] Structure located at {}", ruinPos);
        // Run the chunk generation and scan as a task on the server thread
        overworld.method_8503().execute(() -> {
            forceGenerateArea(overworld, ruinPos);
            int litOrbs = scanAndLight(overworld, ruinPos, orbType);
            LOGGER.info("[CelestialConvergence] Lit {} orb(s) near {}", litOrbs, ruinPos);

            // Orbs that are already lit are skipped by every scan, so this second pass cannot
            // count the same orb twice.
            if (litOrbs == 0) {
                LOGGER.warn("[CelestialConvergence] No orbs near structure — trying loaded chunk scan");
                int fallbackLit = fallbackScanLoaded(overworld, orbType);
                LOGGER.info("[CelestialConvergence] Fallback lit {} orb(s)", fallbackLit);
            }

            AurelionArenaManager.tryActivatePedestal(overworld.method_8503());
        });
    }

    /** Locates the ruin via the chunk generator (200-chunk search radius from the world origin). */
    @Nullable
    private static class_2338 locateRuin(class_3218 overworld, class_6880<class_3195> entry) {
        try {
            Pair<class_2338, class_6880<class_3195>> result = overworld.method_14178().method_12129()
                .method_12103(overworld, class_6885.method_40246(entry),
                    class_2338.field_10980, 200, false);
            return result != null ? result.getFirst() : null;
        } catch (Exception e) {
            LOGGER.error("[CelestialConvergence] locateStructure threw exception", e);
            return null;
        }
    }

    /**
     * Forces generation up to FULL for all chunks within {@link #SCAN_RADIUS} blocks of {@code center}.
     * Without this, structure chunks that are out of render distance aren't loaded yet.
     */
    private static void forceGenerateArea(class_3218 overworld, class_2338 center) {
        // >> 4 rounds toward negative infinity, unlike / 16. x = 100 gives chunks 70>>4 = 4 to
        // 130>>4 = 8, so 5 columns; x = -5 gives -35>>4 = -3.
        int minCX = (center.method_10263() - SCAN_RADIUS) >> 4;
        int maxCX = (center.method_10263() + SCAN_RADIUS) >> 4;
        int minCZ = (center.method_10260() - SCAN_RADIUS) >> 4;
        int maxCZ = (center.method_10260() + SCAN_RADIUS) >> 4;

        for (int cx = minCX; cx <= maxCX; cx++) {
            for (int cz = minCZ; cz <= maxCZ; cz++) {
                overworld.method_14178().method_12121(cx, cz, class_2806.field_12803, true);
            }
        }
    }

    /**
     * Scans a {@link #SCAN_RADIUS}-block cuboid around {@code ruinPos} for {@link ConvergenceOrbBlock}
     * blocks of the given {@code type} and lights them up.
     */
    private static int scanAndLight(class_3218 overworld, class_2338 ruinPos,
                                    ConvergenceOrbBlock.OrbType type) {
        // Pre-scan once for the nearest central pedestal to the ruin position.
        // All orbs near the same structure share the same target, so resolving
        // it once avoids scanning the cuboid again per orb found.
        @Nullable class_2338 centralTarget = findCentralPedestal(overworld, ruinPos, SCAN_RADIUS);

        int count = 0;
        // The cuboid is 61 × 31 × 61 = 115,351 positions, from 10 below to 20 above ruinPos.
        class_2338 from = ruinPos.method_10069(-SCAN_RADIUS, -10, -SCAN_RADIUS);
        class_2338 to   = ruinPos.method_10069( SCAN_RADIUS,  20,  SCAN_RADIUS);

        for (class_2338 pos : class_2338.method_10097(from, to)) {
            class_2680 state = overworld.method_8320(pos);
            if (!(state.method_26204() instanceof ConvergenceOrbBlock)) continue;
            if (state.method_11654(ConvergenceOrbBlock.TYPE) != type) continue;
            if (state.method_11654(ConvergenceOrbBlock.LIT)) continue;
            // Converted first, as findCentralPedestal does, because lightOrb keeps the position
            // for the block entity and the log.
            count += lightOrb(overworld, pos.method_10062(), state, type, centralTarget);
        }
        return count;
    }

    /**
     * Fallback: iterates the full height range of every loaded chunk within 200 chunks of the origin.
     * Expensive but ensures we never miss a placed orb.
     */
    private static int fallbackScanLoaded(class_3218 overworld,
                                          ConvergenceOrbBlock.OrbType type) {
        int count = 0;
        // 401 × 401 = 160,801 chunk coordinates are tested. Each loaded one costs 16 × 384 × 16 =
        // 98,304 block reads.
        for (int cx = -200; cx <= 200; cx++) {
            for (int cz = -200; cz <= 200; cz++) {
                if (!overworld.method_8393(cx, cz)) continue;
                class_2338 origin = new class_2338(cx << 4, -64, cz << 4);
                // The height runs from -64 to -64 + 383 = 319. Blocks outside that range are never
                // seen.
                class_2338 end    = origin.method_10069(15, 383, 15);
                for (class_2338 pos : class_2338.method_10097(origin, end)) {
                    class_2680 state = overworld.method_8320(pos);
                    if (!(state.method_26204() instanceof ConvergenceOrbBlock)) continue;
                    if (state.method_11654(ConvergenceOrbBlock.TYPE) != type) continue;
                    if (state.method_11654(ConvergenceOrbBlock.LIT)) continue;
                    class_2338 immutablePos = pos.method_10062();
                    // Each orb found runs its own pedestal search of 31 × 31 × 31 = 29,791
                    // positions, unlike scanAndLight, which searches once.
                    class_2338 target = findCentralPedestal(overworld, immutablePos, 15);
                    count += lightOrb(overworld, immutablePos, state, type, target);
                }
            }
        }
        return count;
    }

    private static int lightOrb(class_3218 world, class_2338 orbPos, class_2680 state,
                                ConvergenceOrbBlock.OrbType type,
                                @Nullable class_2338 beamTarget) {
        world.method_8652(orbPos, state.method_11657(ConvergenceOrbBlock.LIT, true), 3);

        // Without a pedestal the orb still lights, but it gets no beam target and no pedestal
        // count.
        if (beamTarget != null) {
            if (world.method_8321(orbPos) instanceof ConvergenceOrbBlockEntity be) {
                be.setBeamTarget(beamTarget);
            }
            // Every orb lit adds one, so two orbs of the same type near one pedestal add two.
            incrementPedestalOrbCount(world, beamTarget);
        }

        // LIZARD, and any type not listed, gets the last particle. The particles are centred on
        // the block at x/z +0.5, 0.7 up.
        world.method_14199(
            type == ConvergenceOrbBlock.OrbType.WARDEN  ? class_2398.field_28013 :
            type == ConvergenceOrbBlock.OrbType.SERPENT ? class_2398.field_11214 :
            class_2398.field_11240,
            orbPos.method_10263() + 0.5, orbPos.method_10264() + 0.7, orbPos.method_10260() + 0.5,
            30, 0.4, 0.4, 0.4, 0.05
        );
        LOGGER.info("[CelestialConvergence] Lit {} orb at {} (beam→{})", type, orbPos, beamTarget);
        return 1;
    }

    private static void incrementPedestalOrbCount(class_3218 world, class_2338 pedestalPos) {
        class_2680 pedestalState = world.method_8320(pedestalPos);
        if (!(pedestalState.method_26204() instanceof CelestialConvergencePedestalBlock)) return;
        int current = pedestalState.method_11654(CelestialConvergencePedestalBlock.BOSSES_DEFEATED);
        // BOSSES_DEFEATED stops at 3; increments beyond that are dropped.
        if (current < 3) {
            world.method_8652(pedestalPos,
                pedestalState.method_11657(CelestialConvergencePedestalBlock.BOSSES_DEFEATED, current + 1),
                3);
        }
    }

    /**
     * Scans a cuboid around {@code center} for a {@link CelestialConvergencePedestalBlock}.
     * Returns its position (immutable) or null if not found.
     */
    @Nullable
    private static class_2338 findCentralPedestal(class_3218 world, class_2338 center, int radius) {
        class_2338 from = center.method_10069(-radius, -10, -radius);
        class_2338 to   = center.method_10069( radius,  20,  radius);
        // Returns the first pedestal the iteration reaches. With several in range, that is not
        // necessarily the nearest.
        for (class_2338 pos : class_2338.method_10097(from, to)) {
            if (world.method_8320(pos).method_26204() instanceof CelestialConvergencePedestalBlock) {
                return pos.method_10062();
            }
        }
        return null;
    }

    private static void broadcastMessage(class_3218 overworld, class_3218 killedInWorld,
                                         ConvergenceOrbBlock.OrbType orbType) {
        // This switch expression has no default, so a new OrbType constant will not compile until
        // it gets a case here.
        String msg = switch (orbType) {
            case WARDEN  -> "§b§l✦ The Crystal Frost Warden has fallen. An orb awakens in the Celestial Glade... §b§l✦";
            case SERPENT -> "§5§l✦ The Voidmarsh Serpent has been slain. An orb stirs in the Celestial Glade... §5§l✦";
            case LIZARD  -> "§c§l✦ The Pyrolizard is defeated. An orb ignites in the Celestial Glade... §c§l✦";
            case CENTRAL -> ""; // No message for central (no boss)
        };
        if (msg.isEmpty()) return; // Skip broadcast for central
        class_2561 text = class_2561.method_43470(msg);
        overworld.method_18456().forEach(p -> p.method_7353(text, false));
        // Players in the kill dimension are told too, but only once when that dimension is the
        // overworld.
        if (!killedInWorld.equals(overworld)) {
            killedInWorld.method_18456().forEach(p -> p.method_7353(text, false));
        }
    }
}
