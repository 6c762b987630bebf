/*
 * Shows a centred, multi-page dialogue panel with a lettered portrait, a name header and
 * word-wrapped page text, built from a string array that is never left empty. open defers
 * construction to an execute task, and method_25426 places two buttons on the same rectangle.
 * updateButtons then makes one of them visible, depending on whether currentPage is the last page.
 * method_25394 recomputes the panel origin every frame, so the layout follows the current
 * field_22789/field_22790 size. Button clicks, Enter and Space move forward through advancePage,
 * which never goes back, while Escape, or advancing from the last page, calls method_25419.
 */
package com.fenbetia.client.screen;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5481;

/**
 * Dialogue window for Cartomancer Ardyn.
 *
 * Multi-page support: a Next / Close button advances through pages.
 */
public class ArdynDialogueScreen extends class_437 {

    /**
     * Panel size in pixels; recalcOrigin centres a box of this size and every other coordinate is
     * an offset from its px, py corner.
     */
    private static final int PANEL_W = 280;
    private static final int PANEL_H = 160;

    private static final int BG_COLOR     = 0xFF080808;
    private static final int BORDER_COLOR = 0xFFD4AF37;
    private static final int NAME_COLOR   = 0xFFD4AF37;
    /**
     * Side of the square portrait box; TEXT_MARGIN_LEFT of 60 clears it, since the portrait sits
     * at offset 8 and ends at 8 + 44 = 52, leaving an 8-pixel gap.
     */
    private static final int PORTRAIT     = 44;
    private static final int TEXT_MARGIN_LEFT = 60;
    private static final int TEXT_MARGIN_TOP  = 14;
    private static final int TEXT_MARGIN_RIGHT = 10;
    /**
     * Text stops this many pixels above the panel's bottom edge, keeping it above the page
     * indicator at PANEL_H - 16 and the button top at PANEL_H - 18 - 8 = PANEL_H - 26.
     */
    private static final int TEXT_MARGIN_BTM  = 34;

    /**
     * Each entry may contain '\n' to split it into paragraphs that are wrapped separately.
     */
    private final String[] pages;
    /**
     * Stays between 0 and pages.length - 1 because advancePage only increments while below the
     * last index.
     */
    private int currentPage = 0;

    /**
     * Both buttons share one rectangle; updateButtons toggles their field_22764 so only the one
     * matching the current page is visible.
     */
    private class_4185 nextButton;
    private class_4185 closeButton; // shown on last page

    // ------------------------------------------------------------------
    // Factory — posts the screen change onto the client thread
    // ------------------------------------------------------------------

    public static void open(String[] pages) {
        class_310 mc = class_310.method_1551();
        mc.execute(() -> mc.method_1507(new ArdynDialogueScreen(pages)));
    }

    // ------------------------------------------------------------------
    // Constructor
    // ------------------------------------------------------------------

    public ArdynDialogueScreen(String[] pages) {
        super(class_2561.method_43470("Cartomancer Ardyn"));
        // A null or empty array becomes a single "..." page, so pages[currentPage] and the "Page x
        // / n" indicator always have an entry; a non-empty array is stored by reference.
        this.pages = pages != null && pages.length > 0 ? pages : new String[]{ "..." };
    }

    /**
     * Panel top-left corner, refreshed by recalcOrigin before each use because the
     * field_22789/field_22790 size can change between calls.
     */
    private int px, py;

    private void recalcOrigin() {
        // Example: field_22789 = 480 gives px = (480 - 280) / 2 = 100; integer division rounds an
        // odd leftover down.
        px = (this.field_22789  - PANEL_W) / 2;
        py = (this.field_22790 - PANEL_H) / 2;
    }

    @Override
    protected void method_25426() {
        // The origin must be set before the button positions below are derived from px and py.
        recalcOrigin();
        int btnW = 66, btnH = 18;
        // Buttons sit 8 pixels in from the panel's bottom-right corner: with px = 100, btnX = 100
        // + 280 - 66 - 8 = 306.
        int btnX = px + PANEL_W - btnW - 8;
        int btnY = py + PANEL_H - btnH - 8;

        nextButton = class_4185.method_46430(
                class_2561.method_43470("Next \u25ba").method_27692(class_124.field_1054),
                b -> advancePage())
                .method_46434(btnX, btnY, btnW, btnH)
                .method_46431();

        closeButton = class_4185.method_46430(
                class_2561.method_43470("Close").method_27692(class_124.field_1080),
                b -> this.method_25419())
                .method_46434(btnX, btnY, btnW, btnH)
                .method_46431();

        method_37063(closeButton);
        method_37063(nextButton);
        // Must run after both buttons are assigned, since it dereferences each one.
        updateButtons();
        this.method_25395(null);
    }

    // ------------------------------------------------------------------
    // Rendering
    // ------------------------------------------------------------------

    @Override
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        // Dim background
        ctx.method_25294(0, 0, this.field_22789, this.field_22790, 0xC0000000);

        // Recomputed every frame so the panel stays centred even when method_25426 has not run
        // again after a size change.
        recalcOrigin();

        // Full panel background
        ctx.method_25294(px, py, px + PANEL_W, py + PANEL_H, BG_COLOR);
        drawBorder(ctx, px, py, PANEL_W, PANEL_H, BORDER_COLOR);

        // ── Portrait ────────────────────────────────────────────────
        int portX = px + 8;
        int portY = py + 8;
        ctx.method_25294(portX, portY, portX + PORTRAIT, portY + PORTRAIT, 0xFF2A1E08);
        drawBorder(ctx, portX, portY, PORTRAIT, PORTRAIT, BORDER_COLOR);
        // Portrait initial
        String portChar = "A";
        // Centres the letter by taking half the portrait size minus half its width from
        // method_1727, and likewise vertically using field_2000.
        int pcx = portX + PORTRAIT / 2 - this.field_22793.method_1727(portChar) / 2;
        int pcy = portY + PORTRAIT / 2 - this.field_22793.field_2000 / 2;
        ctx.method_27535(this.field_22793,
                class_2561.method_43470(portChar).method_27692(class_124.field_1065),
                pcx, pcy, 0xFFFFD700);

        // ── NPC name ────────────────────────────────────────────────
        int nameX = px + TEXT_MARGIN_LEFT;
        int nameY = py + TEXT_MARGIN_TOP;
        ctx.method_27535(this.field_22793,
                class_2561.method_43470("Cartomancer Ardyn").method_27692(class_124.field_1065),
                nameX, nameY, NAME_COLOR);

        // Divider under name
        int divY = nameY + this.field_22793.field_2000 + 2;
        // One-pixel rule from the name's left edge to TEXT_MARGIN_RIGHT short of the panel's right
        // side.
        ctx.method_25294(nameX, divY, px + PANEL_W - TEXT_MARGIN_RIGHT, divY + 1, 0xFFAA8800);

        // ── Dialogue text (word-wrapped) ─────────────────────────────
        int textX = nameX;
        int textY = divY + 4;
        // Wrap width: 280 - 60 - 10 = 210 pixels.
        int textW = PANEL_W - TEXT_MARGIN_LEFT - TEXT_MARGIN_RIGHT;
        // maxY is checked before every paragraph and every line, so overflowing text is cut off
        // instead of reaching the indicator and buttons.
        int maxY  = py + PANEL_H - TEXT_MARGIN_BTM;
        int lineH = this.field_22793.field_2000 + 2;

        String page = pages[currentPage];
        // Each paragraph is wrapped to textW on its own, and consecutive paragraphs use the same
        // lineH step with no extra gap.
        for (String paragraph : page.split("\n")) {
            if (textY >= maxY) break;
            List<class_5481> lines = this.field_22793.method_1728(class_2561.method_43470(paragraph), textW);
            for (class_5481 line : lines) {
                if (textY >= maxY) break;
                ctx.method_35720(this.field_22793, line, textX, textY, 0xFFEEEEEE);
                textY += lineH;
            }
        }

        // ── Page indicator ───────────────────────────────────────────
        ctx.method_25303(this.field_22793,
                "Page " + (currentPage + 1) + " / " + pages.length,
                px + 8, py + PANEL_H - 16, 0xFF888888);

        // Called after the panel is painted so whatever the base render draws lands on top of it.
        super.method_25394(ctx, mouseX, mouseY, delta);
    }

    /**
     * One-pixel outline drawn as four filled strips inside the w × h box; the corners are covered
     * twice.
     */
    private void drawBorder(class_332 ctx, int x, int y, int w, int h, int color) {
        ctx.method_25294(x,         y,         x + w, y + 1,     color);
        ctx.method_25294(x,         y + h - 1, x + w, y + h,     color);
        ctx.method_25294(x,         y,         x + 1, y + h,     color);
        ctx.method_25294(x + w - 1, y,         x + w, y + h,     color);
    }

    // ------------------------------------------------------------------
    // Page navigation
    // ------------------------------------------------------------------

    private void advancePage() {
        // Does nothing on the last page, so repeated clicks cannot push currentPage past the end.
        if (currentPage < pages.length - 1) {
            currentPage++;
            updateButtons();
            // Both buttons are repositioned from the current origin, since the size may differ
            // from when method_25426 placed them.
            recalcOrigin();
            int btnW = 66, btnH = 18;
            int btnX = px + PANEL_W - btnW - 8;
            int btnY = py + PANEL_H - btnH - 8;
            nextButton.method_48229(btnX, btnY);
            closeButton.method_48229(btnX, btnY);
        }
    }

    private void updateButtons() {
        // Using >= keeps this true for a one-page array, where index 0 is already the last page.
        boolean isLast = currentPage >= pages.length - 1;
        nextButton.field_22764  = !isLast;
        closeButton.field_22764 = isLast;
    }

    // ------------------------------------------------------------------
    // Input / lifecycle — game keeps running
    // ------------------------------------------------------------------

    // No vanilla background; the render pass draws its own dim layer
    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {}

    @Override
    public boolean method_25421() { return false; }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Escape is checked before the base handler, so it always takes the same path as the Close
        // button.
        if (keyCode == 256) { this.method_25419(); return true; } // Escape
        if (keyCode == 257 || keyCode == 32) { // Enter or Space
            // Enter and Space follow whichever button is visible: advance while pages remain,
            // otherwise call method_25419, and report the key as consumed.
            if (currentPage < pages.length - 1) advancePage();
            else this.method_25419();
            return true;
        }
        // Any other key falls through to the base class handler.
        return super.method_25404(keyCode, scanCode, modifiers);
    }
}
