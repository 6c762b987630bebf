package com.fenbetia.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Holds the state of a timed sky colour tint.
 *
 * Call {@link #trigger(float, float, float, int, int)} to start the effect.
 * Call {@link #tick()} every client tick.
 * Call {@link #clear()} to remove the effect immediately.
 *
 * Alpha fades: 0 → PEAK_ALPHA over FADE_TICKS at start,
 *              PEAK_ALPHA → 0 over fadeTicks at end.
 */
@Environment(EnvType.CLIENT)
public final class SkyColorManager {

    private SkyColorManager() {}

    private static final float PEAK_ALPHA = 0.70f;
    private static final int   FADE_TICKS = 20;   // 1-second fade in

    private static float targetR   = 1.0f;
    private static float targetG   = 1.0f;
    private static float targetB   = 0.0f;

    private static int totalTicks  = 0;
    private static int ticksLeft   = 0;
    private static int fadeTicks   = FADE_TICKS;

    // After the duration elapses naturally we enter a reverse-fade phase
    private static boolean fading      = false;
    private static int     fadeTicksLeft = 0;

    // ── API ──────────────────────────────────────────────────────────────────

    /**
     * Starts the sky colour effect.
     *
     * @param r        target colour red   [0, 1]
     * @param g        target colour green [0, 1]
     * @param b        target colour blue  [0, 1]
     * @param duration ticks before the fade out starts (including the fade in)
     * @param fade     ticks to fade out
     */
    public static void trigger(float r, float g, float b, int duration, int fade) {
        targetR    = r;
        targetG    = g;
        targetB    = b;
        // Replaces any running effect, including one already fading out. A duration of 0 or less
        // never starts the fade out, so nothing shows.
        totalTicks = duration;
        ticksLeft  = duration;
        fadeTicks  = fade;
        fading     = false;
        fadeTicksLeft = 0;
    }

    /** Called every client game tick to drive the countdown + fade out. */
    public static void tick() {
        if (fading) {
            fadeTicksLeft--;
            if (fadeTicksLeft <= 0) {
                fading    = false;
                ticksLeft = 0;
            }
        } else if (ticksLeft > 0) {
            ticksLeft--;
            if (ticksLeft <= 0) {
                fading        = true;
                // A fade of 0 or less ends the effect on the next tick.
                fadeTicksLeft = fadeTicks;
            }
        }
    }

    /** Returns current effective alpha [0, PEAK_ALPHA]. */
    public static float getAlpha(float tickDelta) {
        if (fading) {
            // Math.max(1, …) avoids dividing by zero for a fade of 0. With fadeTicks 40,
            // fadeTicksLeft 20 and tickDelta 0.5 this gives 19.5 / 40, alpha about 0.34.
            float progress = (fadeTicksLeft - tickDelta) / Math.max(1, fadeTicks);
            return PEAK_ALPHA * Math.max(0f, Math.min(1f, progress));
        }
        if (ticksLeft > 0) {
            // Fade in at the beginning
            float elapsed = totalTicks - ticksLeft + tickDelta;
            // The fade in always takes FADE_TICKS (20), whatever the duration. With duration 100,
            // ticksLeft 90 and tickDelta 0 this gives 10 / 20, alpha 0.35.
            float fadeIn  = Math.min(1f, elapsed / (float) FADE_TICKS);
            return PEAK_ALPHA * fadeIn;
        }
        return 0f;
    }

    public static float getTargetR() { return targetR; }
    public static float getTargetG() { return targetG; }
    public static float getTargetB() { return targetB; }

    /**
     * Stays true through the fade out after ticksLeft reaches zero.
     */
    public static boolean isActive() { return ticksLeft > 0 || fading; }

    /** Immediately stops the effect. */
    public static void clear() {
        // Colour and fade settings are kept; only the countdowns stop.
        ticksLeft    = 0;
        fading       = false;
        fadeTicksLeft = 0;
    }
}
