package com.fenbetia.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;

/**
 * Client-side typewriter caption system for cutscenes.
 *
 * Text appears character-by-character at the bottom-center of the screen.
 * A box scales to fit the text. After the full text is shown, it holds for
 * a configurable duration, then fades out.
 *
 * Usage (tick-based):
 *   CutsceneCaptionManager.show("Hello world", 100);  // hold for 100 ticks
 *   CutsceneCaptionManager.clear();                     // immediately hide
 *   CutsceneCaptionManager.render(context, tickDelta);  // draw into the HUD
 */
@Environment(EnvType.CLIENT)
public final class CutsceneCaptionManager {

    private CutsceneCaptionManager() {}

    // ── Config ────────────────────────────────────────────────────────────────

    private static final int TICKS_PER_CHAR = 2;    // ticks between each character
    private static final int DEFAULT_HOLD   = 60;   // ticks to hold after full text
    private static final int FADE_TICKS     = 20;   // ticks it takes to fade out

    // ── Layout constants ──────────────────────────────────────────────────────

    private static final int BOTTOM_MARGIN  = 48;   // pixels from screen bottom
    private static final int SIDE_MARGIN    = 20;   // minimum margin from screen edges
    private static final int BOX_PAD_V      = 4;    // vertical box padding
    private static final int BOX_PAD_H      = 8;    // horizontal box padding

    // ── State ─────────────────────────────────────────────────────────────────

    private static String fullText    = "";
    private static int    visibleChars = 0;
    private static int    charTimer   = 0;
    private static int    holdTimer   = 0;
    private static int    fadeTimer   = 0;

    private static boolean typing  = false;
    private static boolean holding = false;
    private static boolean fading  = false;

    // ── API ───────────────────────────────────────────────────────────────────

    /**
     * Start showing a caption.
     * @param text        the caption text
     * @param displayTicks how many ticks to hold after the text is fully revealed
     */
    public static void show(String text, int displayTicks) {
        // Empty text or a zero hold clears instead, and a negative hold falls back to DEFAULT_HOLD
        // (60 ticks). A new call replaces the current caption and restarts typing from the first
        // character.
        if (text == null || text.isEmpty() || displayTicks == 0) {
            clear();
            return;
        }
        fullText     = text;
        visibleChars = 0;
        charTimer    = 0;
        holdTimer    = displayTicks > 0 ? displayTicks : DEFAULT_HOLD;
        fadeTimer    = FADE_TICKS;
        typing       = true;
        holding      = false;
        fading       = false;
    }

    /** Immediately hide the current caption. */
    public static void clear() {
        fullText     = "";
        visibleChars = 0;
        typing       = false;
        holding      = false;
        fading       = false;
        holdTimer    = 0;
        fadeTimer    = 0;
    }

    /** Advances the caption by one client tick. */
    public static void tick() {
        // Only one phase advances per tick, so the tick that finishes typing does not also count
        // down the hold. A 10-character text with hold 60 runs 20 ticks typing, 60 holding and 20
        // fading.
        if (!typing && !holding && !fading) return;

        if (typing) {
            charTimer++;
            if (charTimer >= TICKS_PER_CHAR) {
                charTimer = 0;
                visibleChars++;
                // Clamped so render never reads past the end of the text.
                if (visibleChars >= fullText.length()) {
                    visibleChars = fullText.length();
                    typing  = false;
                    holding = true;
                }
            }
        } else if (holding) {
            holdTimer--;
            if (holdTimer <= 0) {
                holding = false;
                fading  = true;
            }
        } else if (fading) {
            fadeTimer--;
            // clear() empties fullText and drops all flags, so render draws nothing afterwards.
            if (fadeTimer <= 0) {
                clear();
            }
        }
    }

    /** True while any part of a caption exists. */
    public static boolean isActive() {
        return typing || holding || fading;
    }

    // ── Rendering ──────────────────────────────────────────────────────────────

    /**
     * Renders the caption box + typing text into the HUD.
     */
    public static void render(class_332 context, float tickDelta) {
        if (!isActive() || fullText.isEmpty()) return;

        class_310 mc = class_310.method_1551();
        // Captions stay visible while the HUD is hidden, e.g. during cinematics

        class_327 font = mc.field_1772;

        String visible = fullText.substring(0, Math.min(visibleChars, fullText.length()));

        int screenW = context.method_51421();
        int screenH = context.method_51443();

        // Compute fade alpha
        int alpha = 0xFF;
        if (fading && fadeTimer > 0) {
            // Linear in the remaining fade ticks, e.g. fadeTimer 10 of 20 gives alpha 127.
            alpha = (int)(0xFF * ((float) fadeTimer / FADE_TICKS));
        }
        alpha = Math.max(0, Math.min(0xFF, alpha));
        // Alpha goes in the top byte of the ARGB int, which is negative at 0xFF; that is expected
        // for this packing.
        int textColor = (alpha << 24) | 0x00FF88;

        // Compute text position
        int textW = font.method_1727(visible);

        int textX = (screenW - textW) / 2;
        // Text too wide to center is pushed right so the box's left edge, textX minus BOX_PAD_H,
        // stays at least SIDE_MARGIN (20 px) from the screen edge.
        textX = Math.max(SIDE_MARGIN + BOX_PAD_H, textX);

        int textY = screenH - BOTTOM_MARGIN;

        // Draw background box
        int boxX1 = textX - BOX_PAD_H;
        int boxY1 = textY - BOX_PAD_V;
        int boxX2 = textX + textW + BOX_PAD_H;
        int boxY2 = textY + font.field_2000 + BOX_PAD_V;

        // The background is 65% of the text alpha, 165 at full, so it fades out together with the
        // text.
        int boxAlpha = (int)(0.65f * alpha);
        int bgColor  = (boxAlpha << 24) | 0x000000;
        context.method_25294(boxX1, boxY1, boxX2, boxY2, bgColor);

        // Draw border line on top
        int borderColor = (alpha << 24) | 0x00AA55;
        context.method_25294(boxX1, boxY1 - 1, boxX2, boxY1, borderColor);

        // Draw text shadow + text
        int shadowColor = (alpha << 24) | 0x003322;
        context.method_51433(font, visible, textX + 1, textY + 1, shadowColor, false);
        context.method_51433(font, visible, textX,     textY,     textColor,    false);

        // Draw blinking cursor while still typing
        if (typing) {
            // Wall-clock timing toggles the cursor every 500 ms, independent of tick rate and
            // tickDelta.
            long tick = System.currentTimeMillis() / 500;
            if (tick % 2 == 0) {
                int cursorX = textX + textW + 2;
                context.method_51433(font, "_", cursorX, textY, textColor, false);
            }
        }
    }
}
