package com.fenbetia.cinematic;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;

/**
 * Global, per-server registry of all currently-running boss cutscenes.
 *
 * Usage:
 *   On encounter start  → BossCutsceneRegistry.register(controller)
 *   In server tick      → BossCutsceneRegistry.tickAll(server)
 *   In boss hurt check  → BossCutsceneRegistry.isAnyCutsceneActive()
 */
public final class BossCutsceneRegistry {

    private BossCutsceneRegistry() {}

    /**
     * Static, so one list serves every world on the server. A controller stays listed after its
     * cutscene ends until its tick() reports every captured player restored.
     */
    private static final List<CutsceneController> ACTIVE = new ArrayList<>();

    // ── Registration ─────────────────────────────────────────────────────────────

    public static void register(CutsceneController controller) {
        // There is no duplicate check, so a controller registered twice is ticked twice per server
        // tick.
        ACTIVE.add(controller);
    }

    // ── Per-tick update ───────────────────────────────────────────────────────────

    /**
     * Advances all registered cutscene controllers by one server tick.
     */
    public static void tickAll(MinecraftServer server) {
        if (ACTIVE.isEmpty()) return;
        // tick() returns false while the cutscene is still running or a captured player awaits
        // restoring; finished ones are dropped.
        ACTIVE.removeIf(c -> c.tick());
    }

    // ── Lockdown query ────────────────────────────────────────────────────────────

    /**
     * Returns true if any boss cutscene is currently active on this server.
     */
    public static boolean isAnyCutsceneActive() {
        // Only running cutscenes count, not finished ones still waiting on offline players.
        return ACTIVE.stream().anyMatch(CutsceneController::isActive);
    }
}
