package com.fenbetia.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Oscillating yaw wobble for earthquake / shake effects.
 *
 * The camera yaw oscillates by ±intensity using a sine wave,
 * causing the view to shake left-and-right like an earthquake.
 * Intensity decays linearly to zero over the shake duration.
 *
 * Add the result of getCameraYawOffset() to the camera yaw before rotating.
 */
@Environment(EnvType.CLIENT)
public final class ScreenShakeManager {

    private ScreenShakeManager() {}

    private static float intensity  = 0f;
    private static int   totalTicks = 0;
    private static int   ticksLeft  = 0;

    // Sine phase — 0.4 cycles per tick since the shake started, tickDelta included for smooth oscillation
    private static float wavePhase  = 0f;

    // ── API ──────────────────────────────────────────────────────────────────

    /**
     * Triggers or replaces the current shake.
     * @param newIntensity  max yaw wobble (±)
     * @param durationTicks how many game ticks the shake lasts
     */
    public static void trigger(float newIntensity, int durationTicks) {
        // A weaker trigger during an active shake is ignored, even if it is longer, and a stronger
        // one restarts the full duration. A duration of 0 or less produces no wobble.
        if (newIntensity > intensity || ticksLeft <= 0) {
            intensity  = newIntensity;
            totalTicks = durationTicks;
            ticksLeft  = durationTicks;
            wavePhase  = 0f; // Reset phase so wobble starts from neutral
        }
    }

    /** Called every client game tick to count down the duration. */
    public static void tick() {
        if (ticksLeft > 0) {
            ticksLeft--;
            if (ticksLeft == 0) { intensity = 0f; wavePhase = 0f; }
        }
    }

    /**
     * Returns the current yaw wobble offset.
     * Call once per frame.
     * @param tickDelta partial tick for smooth per-frame interpolation
     */
    public static float getCameraYawOffset(float tickDelta) {
        if (ticksLeft <= 0 || intensity <= 0f) return 0f;

        // Decay factor — full at start, ramps to zero at the end
        float progress = totalTicks > 0
                ? (ticksLeft - tickDelta) / (float) totalTicks
                : 0f;
        // With totalTicks 20, ticksLeft 10 and tickDelta 0.5 this gives 9.5 / 20 = 0.475 of full
        // intensity.
        progress = Math.max(0f, Math.min(1f, progress));

        // The sine phase at this frame
        wavePhase = (totalTicks - ticksLeft + tickDelta) * 0.4f;
        // At 0.4 cycles per tick the period is 2.5 ticks. The phase is rebuilt from elapsed time
        // on every call, so repeated calls in one frame return the same value.
        float wave = (float) Math.sin(wavePhase * 2.0 * Math.PI);

        // Intensity 4 at progress 0.475 and a sine peak gives about 1.9 of yaw offset.
        return intensity * progress * wave;
    }

    public static boolean isActive() {
        return ticksLeft > 0 && intensity > 0f;
    }
}
