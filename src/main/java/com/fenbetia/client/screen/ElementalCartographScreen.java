/*
 * Draws a centred panel with a four-quadrant map, a colour key and a progress checklist, driven by
 * the stage passed at construction plus coordinates read from CartographClientState on every
 * frame. open defers creation to an execute task, and method_25426 adds one button in the panel's
 * top-right corner. method_25394 recomputes the origin, then paints the header, map zones,
 * markers, legend and progress in that order. Stage thresholds from ArdynProgressionTracker decide
 * which quadrants are tinted brighter, which markers are revealed and which checklist lines are
 * ticked. Because stage is final, a different stage means building a new screen.
 */
package com.fenbetia.client.screen;

import com.fenbetia.client.CartographClientState;
import com.fenbetia.network.ArdynMapUpdateS2CPacket;
import com.fenbetia.npc.ArdynProgressionTracker;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

/**
 * Elemental Cartograph map display screen.
 *
 * Shows: biome zone outlines, structure positions, map key legend, and progress checklist.
 *
 * The screen does NOT pause the game.
 */
public class ElementalCartographScreen extends class_437 {

    // ── Layout ────────────────────────────────────────────────────────────────
    private static final int PANEL_W    = 340;
    private static final int TITLE_H    = 22;
    private static final int MAP_INNER_H= 150;
    private static final int BOTTOM_H   = 90;
    /**
     * PANEL_H = 22 + 150 + 4 + 90 = 266; the 4-pixel gap holds the divider drawn at bY - 2.
     */
    private static final int PANEL_H    = TITLE_H + MAP_INNER_H + 4 + BOTTOM_H;

    // ── Colours ───────────────────────────────────────────────────────────────
    private static final int PAPER_COLOR   = 0xFF100D0A;
    private static final int BORDER_COLOR  = 0xFFB8860B;
    private static final int MAP_BG        = 0xFF0A1A0A;
    private static final int MAP_BORDER    = 0xFF5A4A1A;
    /**
     * The legend reuses these same constants, so each key swatch matches its marker colour.
     */
    private static final int FROST_COLOR   = 0xFF55FFFF;
    private static final int FIRE_COLOR    = 0xFFFF5555;
    private static final int VOID_COLOR    = 0xFFAA00AA;
    private static final int LIGHT_COLOR   = 0xFFFFFF55;
    /**
     * Used both for hidden markers and for the "Locked" key entry.
     */
    private static final int LOCKED_COLOR  = 0xFF444444;

    // ── State ─────────────────────────────────────────────────────────────────

    private final int stage;

    /**
     * Panel top-left, refreshed by recalcOrigin in method_25426 and again on every render call.
     */
    private int px, py;

    /**
     * Every check compares stage with >=, so a higher value unlocks everything a lower threshold
     * does.
     */
    public ElementalCartographScreen(int stage) {
        super(class_2561.method_43470("Elemental Cartograph"));
        this.stage = stage;
    }

    public static void open(int stage) {
        class_310 mc = class_310.method_1551();
        mc.execute(() -> mc.method_1507(new ElementalCartographScreen(stage)));
    }

    private void recalcOrigin() {
        px = (this.field_22789  - PANEL_W)  / 2;
        // Example: field_22790 = 300 gives py = (300 - 266) / 2 = 17.
        py = (this.field_22790 - PANEL_H)  / 2;
    }

    @Override
    protected void method_25426() {
        recalcOrigin();
        // The 46×14 button is inset 4 pixels from the panel's top-right corner, at x = px + 340 -
        // 46 - 4 = px + 290.
        int btnW = 46, btnH = 14;
        this.method_37063(
                class_4185.method_46430(class_2561.method_43470("✕ Close").method_27692(class_124.field_1080),
                        b -> this.method_25419())
                        .method_46434(px + PANEL_W - btnW - 4, py + 4, btnW, btnH)
                        .method_46431());
        this.method_25395(null);
    }

    // ── Render ────────────────────────────────────────────────────────────────

    @Override
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        // Game-world dim
        ctx.method_25294(0, 0, this.field_22789, this.field_22790, 0xC0000000);
        // Drawing follows the current size each frame, but the button keeps the position set in
        // method_25426.
        recalcOrigin();

        // Paper background
        ctx.method_25294(px, py, px + PANEL_W, py + PANEL_H, PAPER_COLOR);
        drawBorder(ctx, px, py, PANEL_W, PANEL_H, BORDER_COLOR);

        // Header
        ctx.method_27534(this.field_22793,
                class_2561.method_43470("⚑ Elemental Cartograph").method_27692(class_124.field_1065),
                px + PANEL_W / 2, py + 6, 0xFFD4AF37);
        // One-pixel gold rule just above the map area, inset 6 pixels on each side.
        ctx.method_25294(px + 6, py + TITLE_H - 2, px + PANEL_W - 6, py + TITLE_H - 1, 0xFF8B6914);

        // Map area
        int mx = px + 6, my = py + TITLE_H;
        // The map spans the panel width minus a 6-pixel margin on each side: 340 - 12 = 328 wide
        // by 150 high.
        int mw = PANEL_W - 12, mh = MAP_INNER_H;
        ctx.method_25294(mx, my, mx + mw, my + mh, MAP_BG);
        drawBorder(ctx, mx, my, mw, mh, MAP_BORDER);
        // Zones are drawn before markers so the markers sit on top of the tinted quadrants.
        drawBiomeZones(ctx, mx, my, mw, mh);
        drawStructureMarkers(ctx, mx, my, mw, mh);

        // Bottom strip: legend on left, progress on right
        int bY = py + TITLE_H + MAP_INNER_H + 4;
        ctx.method_25294(px + 6, bY - 2, px + PANEL_W - 6, bY - 1, 0xFF8B6914);
        drawLegend(ctx, px + 6, bY);
        // The progress column starts 182 pixels right of the legend, which leaves 180 pixels for
        // the longest key label plus a 2-pixel gap.
        drawProgressPanel(ctx, px + 6 + 180 + 2, bY);

        super.method_25394(ctx, mouseX, mouseY, delta);
    }

    // ── Map biome zones ───────────────────────────────────────────────────────

    private void drawBiomeZones(class_332 ctx, int x, int y, int w, int h) {
        // Splits the map into quadrants: with w = 328 and h = 150, hw = 164 and hh = 75; each zone
        // is inset from the border and the centre lines so the quadrants stay apart.
        int hw = w / 2, hh = h / 2;
        // Frost NW
        ctx.method_25294(x+2,    y+2,    x+hw-1, y+hh-1, 0x1255DDDD);
        ctx.method_27535(this.field_22793, class_2561.method_43470("Frostveil").method_27692(class_124.field_1075),
                x+4, y+4, 0x9955FFFF);
        // Fire NE
        int fAlpha = stage >= ArdynProgressionTracker.STAGE_HAS_FROST_CORE ? 0x14 : 0x04;
        // The shift puts fAlpha into the top byte of the ARGB colour, so the tint is 0x14 once
        // unlocked and the fainter 0x04 before.
        ctx.method_25294(x+hw+1, y+2, x+w-2, y+hh-1, (fAlpha << 24) | 0xFF3311);
        // The Pyroclast label appears only after unlocking, while Frostveil and Celestial Glade
        // are always labelled.
        if (stage >= ArdynProgressionTracker.STAGE_HAS_FROST_CORE) ctx.method_27535(this.field_22793,
                class_2561.method_43470("Pyroclast").method_27692(class_124.field_1061), x+hw+3, y+4, 0x99FF5555);
        // Void SW
        int vAlpha = stage >= ArdynProgressionTracker.STAGE_HAS_FIRE_TAIL ? 0x14 : 0x04;
        // Same pattern as the fire zone, gated one threshold later on STAGE_HAS_FIRE_TAIL.
        ctx.method_25294(x+2, y+hh+1, x+hw-1, y+h-2, (vAlpha << 24) | 0x8800AA);
        if (stage >= ArdynProgressionTracker.STAGE_HAS_FIRE_TAIL) ctx.method_27535(this.field_22793,
                class_2561.method_43470("Voidmarsh").method_27692(class_124.field_1064), x+4, y+hh+3, 0x99AA00AA);
        // Light SE
        ctx.method_25294(x+hw+1, y+hh+1, x+w-2, y+h-2, 0x14CCAA00);
        ctx.method_27535(this.field_22793,
                class_2561.method_43470("Celestial Glade").method_27692(class_124.field_1054), x+hw+3, y+hh+3, 0x99FFFF55);
    }

    // ── Structure markers ─────────────────────────────────────────────────────

    private void drawStructureMarkers(class_332 ctx, int x, int y, int w, int h) {
        // Each marker is centred in its quadrant at a quarter of the map size, e.g. (x + 82, y +
        // 37) for the north-west one when hw = 164 and hh = 75.
        int hw = w / 2, hh = h / 2;
        // Frost
        drawMarker(ctx, x + hw/2, y + hh/2, FROST_COLOR, "Frozen Sanctum", true,
                CartographClientState.getFrostX(), CartographClientState.getFrostZ());
        // Fire — shown from stage 1
        boolean showFire = stage >= ArdynProgressionTracker.STAGE_HAS_FROST_CORE;
        // Fire and void markers use the same stage gates as their zone tints, so a quadrant
        // brightens and its marker is revealed at the same stage.
        drawMarker(ctx, x + hw + hw/2, y + hh/2, FIRE_COLOR, "Volcanic Forge", showFire,
                CartographClientState.getFireX(), CartographClientState.getFireZ());
        // Void — shown from stage 2
        boolean showVoid = stage >= ArdynProgressionTracker.STAGE_HAS_FIRE_TAIL;
        drawMarker(ctx, x + hw/2, y + hh + hh/2, VOID_COLOR, "Void Pool", showVoid,
                CartographClientState.getVoidX(), CartographClientState.getVoidZ());
        // Light — always shown
        drawMarker(ctx, x + hw + hw/2, y + hh + hh/2, LIGHT_COLOR, "Celestial Ruin", true,
                CartographClientState.getLightX(), CartographClientState.getLightZ());
    }

    private void drawMarker(class_332 ctx, int cx, int cy, int color,
                            String label, boolean visible, int coordX, int coordZ) {
        // A hidden marker shows only a grey box and "?", so its label and coordinates are not
        // drawn even when CartographClientState holds a position.
        if (visible) {
            // Cross-shaped marker on a translucent square
            ctx.method_25294(cx-4, cy-4, cx+5, cy+5, (color & 0x00FFFFFF) | 0x33000000);
            // A 3-pixel-wide vertical bar and a horizontal bar form the cross, with a single white
            // pixel at the centre.
            ctx.method_25294(cx-1, cy-3, cx+2, cy+4, color);
            ctx.method_25294(cx-3, cy-1, cx+4, cy+2, color);
            ctx.method_25294(cx,   cy,   cx+1, cy+1, 0xFFFFFFFF);
            // Label below
            int lw = this.field_22793.method_1727(label);
            // The label is centred on cx using its width from method_1727, with the coordinate
            // line one field_2000 + 1 step below it.
            ctx.method_27535(this.field_22793, class_2561.method_43470(label),
                    cx - lw/2, cy + 6, color);
            // Coords below label
            String coords = formatCoords(coordX, coordZ);
            int cw = this.field_22793.method_1727(coords);
            ctx.method_27535(this.field_22793,
                    class_2561.method_43470(coords),
                    cx - cw/2, cy + 6 + this.field_22793.field_2000 + 1, 0xFFAAAAAA);
        } else {
            // Locked "?"
            ctx.method_25294(cx-3, cy-3, cx+4, cy+4, LOCKED_COLOR);
            ctx.method_27535(this.field_22793,
                    class_2561.method_43470("?").method_27692(class_124.field_1063), cx-2, cy-4, LOCKED_COLOR);
        }
    }

    private static String formatCoords(int x, int z) {
        // The placeholder is chosen from x alone; z is not compared with NOT_FOUND.
        if (x == ArdynMapUpdateS2CPacket.NOT_FOUND) return "Searching...";
        return "X:" + x + " Z:" + z;
    }

    // ── Legend ────────────────────────────────────────────────────────────────

    private void drawLegend(class_332 ctx, int x, int y) {
        ctx.method_27535(this.field_22793,
                class_2561.method_43470("MAP KEY").method_27692(class_124.field_1065), x, y, 0xFFD4AF37);
        // Entries start 3 pixels below the heading and step field_2000 + 2 pixels apart.
        int ly = y + this.field_22793.field_2000 + 3;
        int lh = this.field_22793.field_2000 + 2;
        drawLegEntry(ctx, x, ly,     FROST_COLOR,   "Frost (Frostveil)");   ly += lh;
        drawLegEntry(ctx, x, ly,     FIRE_COLOR,    "Fire (Pyroclast)");    ly += lh;
        drawLegEntry(ctx, x, ly,     VOID_COLOR,    "Void (Voidmarsh)");    ly += lh;
        drawLegEntry(ctx, x, ly,     LIGHT_COLOR,   "Light (Celestial Glade)"); ly += lh;
        drawLegEntry(ctx, x, ly,     LOCKED_COLOR,  "Locked");
    }

    private void drawLegEntry(class_332 ctx, int x, int y, int color, String label) {
        // A 7×7 swatch shifted 1 pixel down to sit level with the text, with the label 10 pixels
        // to its right.
        ctx.method_25294(x, y+1, x+7, y+8, color);
        ctx.method_27535(this.field_22793, class_2561.method_43470(label), x+10, y, 0xFFCCCCCC);
    }

    // ── Progress panel ────────────────────────────────────────────────────────

    private void drawProgressPanel(class_332 ctx, int x, int y) {
        ctx.method_27535(this.field_22793,
                class_2561.method_43470("PROGRESS").method_27692(class_124.field_1065), x, y, 0xFFD4AF37);
        int ly = y + this.field_22793.field_2000 + 3;
        int lh = this.field_22793.field_2000 + 2;
        // Each line is an independent threshold test, ticked once stage reaches the constant
        // beside it.
        drawProgLine(ctx, x, ly, "Frost Boss",       stage >= ArdynProgressionTracker.STAGE_HAS_FROST_CORE);  ly += lh;
        drawProgLine(ctx, x, ly, "Fire Boss",        stage >= ArdynProgressionTracker.STAGE_HAS_FIRE_TAIL);  ly += lh;
        drawProgLine(ctx, x, ly, "Void Boss",        stage >= ArdynProgressionTracker.STAGE_HAS_VOID_FANG);  ly += lh;
        drawProgLine(ctx, x, ly, "Elemental Frame",  stage >= ArdynProgressionTracker.STAGE_FRAME_CRAFTED);  ly += lh;
        // The final name stays masked as "????" until STAGE_COMPLETE, the same test that ticks its
        // line.
        String finalName = stage >= ArdynProgressionTracker.STAGE_COMPLETE ? "Aurelion" : "????";
        drawProgLine(ctx, x, ly, finalName, stage >= ArdynProgressionTracker.STAGE_COMPLETE);
    }

    private void drawProgLine(class_332 ctx, int x, int y, String label, boolean done) {
        // Done lines get a check mark and pending ones a circle, each with its own formatting and
        // text colour.
        class_2561 t = done
                ? class_2561.method_43470("✔ " + label).method_27692(class_124.field_1060)
                : class_2561.method_43470("○ " + label).method_27692(class_124.field_1080);
        ctx.method_27535(this.field_22793, t, x, y, done ? 0xFF55FF55 : 0xFF888888);
    }

    // ── Helpers ───────────────────────────────────────────────────────────────

    private void drawBorder(class_332 ctx, int x, int y, int w, int h, int color) {
        // One-pixel outline drawn as four strips inside the w × h box.
        ctx.method_25294(x,         y,         x+w, y+1,   color);
        ctx.method_25294(x,         y+h-1,     x+w, y+h,   color);
        ctx.method_25294(x,         y,         x+1, y+h,   color);
        ctx.method_25294(x+w-1,     y,         x+w, y+h,   color);
    }

    // No vanilla background; the render pass draws its own dim layer
    @Override public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {}
    @Override public boolean method_25421() { return false; }
    @Override public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Key codes 256 and 69 both call method_25419, as the button does; any other key goes to
        // the base handler.
        if (keyCode == 256 || keyCode == 69) { this.method_25419(); return true; }
        return super.method_25404(keyCode, scanCode, modifiers);
    }
}
