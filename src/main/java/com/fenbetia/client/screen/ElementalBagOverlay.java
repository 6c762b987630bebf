package com.fenbetia.client.screen;

import com.fenbetia.client.ElementalBagClientState;
import com.fenbetia.network.ElementalBagSlotC2SPacket;
import com.fenbetia.world.ElementalBagTracker;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;

/**
 * Client-side rendering + input handling for the Elemental Bag inventory panel.
 *
 * <h3>Layout (PANEL_W=38, PANEL_H=92)</h3>
 * <pre>
 *   ┌──────────────────────┐
 *   │   Elemental Bag      │  ← TITLE_H=14
 *   │   [0][1]             │  ← row 0  at panelY+14
 *   │   [2][3]             │  ← row 1  at panelY+34
 *   │   [4][5]             │  ← row 2  at panelY+54
 *   │   [6][7]             │  ← row 3  at panelY+74
 *   └──────────────────────┘
 * </pre>
 */
@Environment(EnvType.CLIENT)
public final class ElementalBagOverlay {

    // ── Layout constants ──────────────────────────────────────────────────────

    /** Side length of a slot square in pixels. */
    public static final int SLOT_SIZE   = 18;
    /** Number of columns in the slot grid. */
    public static final int SLOT_COLS   = 2;
    /** Number of rows in the slot grid. */
    public static final int SLOT_ROWS   = 4;
    /** Horizontal gap between columns in pixels. */
    public static final int COL_GAP     = 2;
    /** Vertical gap between rows in pixels. */
    public static final int ROW_GAP     = 2;
    /** Height of the title bar at the top of the panel. */
    public static final int TITLE_H     = 14;
    /** Uniform padding around the content area. */
    public static final int PADDING     = 4;

    /**
     * Content width (padding excluded):
     *   2×SLOT_SIZE + COL_GAP = 38
     */
    public static final int PANEL_W = SLOT_COLS * SLOT_SIZE + (SLOT_COLS - 1) * COL_GAP; // 38

    /**
     * Content height (padding excluded):
     *   TITLE_H + 4×SLOT_SIZE + 3×ROW_GAP = 92
     */
    public static final int PANEL_H = TITLE_H + SLOT_ROWS * SLOT_SIZE + (SLOT_ROWS - 1) * ROW_GAP; // 92

    // ── Colours ───────────────────────────────────────────────────────────────

    private static final int COLOR_PANEL_BG     = 0xD0_1A1A1A;
    private static final int COLOR_PANEL_BORDER = 0xFF_8B6914;
    private static final int COLOR_SLOT_BG      = 0xFF_3D3D3D;
    private static final int COLOR_SLOT_HOVER   = 0xFF_5A5A5A;
    private static final int COLOR_SLOT_BORDER  = 0xFF_555555;
    private static final int COLOR_TITLE        = 0xFF_D4AF37;

    private ElementalBagOverlay() { /* static utility */ }

    // ── Rendering ─────────────────────────────────────────────────────────────

    /**
     * Renders the bag panel: background, border, title, slot backgrounds, item icons
     * and the tooltip of the hovered slot.
     */
    public static void renderBagPanel(class_332 ctx, int panelX, int panelY,
                                      double mouseX, double mouseY) {
        // Nothing is drawn unless the bag is equipped; handleBagClick applies the same gate.
        if (!ElementalBagClientState.isEquipped()) return;

        class_310 mc = class_310.method_1551();
        if (mc == null || mc.field_1772 == null) return;

        // Panel background and border
        ctx.method_25294(panelX - PADDING, panelY - PADDING,
                 panelX + PANEL_W + PADDING, panelY + PANEL_H + PADDING, COLOR_PANEL_BG);
        // The border rectangle includes padding, 38 + 8 = 46 wide and 92 + 8 = 100 high, while
        // PANEL_W and PANEL_H give only the content area.
        drawBorder(ctx, panelX - PADDING, panelY - PADDING,
                   PANEL_W + PADDING * 2, PANEL_H + PADDING * 2, COLOR_PANEL_BORDER);

        // Title
        ctx.method_27535(mc.field_1772, class_2561.method_43470("Elemental Bag").method_27692(class_124.field_1067),
                panelX, panelY + 2, COLOR_TITLE);

        // Slot backgrounds and item icons
        for (int i = 0; i < ElementalBagTracker.SLOT_COUNT; i++) {
            // Index to grid cell, row-major: i = 5 gives column 1 and row 2, so x = panelX + 20
            // and y = panelY + 14 + 40 = panelY + 54.
            int slotX = panelX + (i % SLOT_COLS) * (SLOT_SIZE + COL_GAP);
            int slotY = panelY + TITLE_H + (i / SLOT_COLS) * (SLOT_SIZE + ROW_GAP);
            // Upper bounds are exclusive, so the 2 px gaps between slots hit no slot.
            boolean hover = mouseX >= slotX && mouseX < slotX + SLOT_SIZE
                         && mouseY >= slotY && mouseY < slotY + SLOT_SIZE;
            ctx.method_25294(slotX, slotY, slotX + SLOT_SIZE, slotY + SLOT_SIZE,
                     hover ? COLOR_SLOT_HOVER : COLOR_SLOT_BG);
            drawBorder(ctx, slotX, slotY, SLOT_SIZE, SLOT_SIZE, COLOR_SLOT_BORDER);
            class_1799 stack = ElementalBagClientState.getSlot(i);
            if (!stack.method_7960()) {
                // The 1 px offset sets the 16 px item inside the 18 px slot's border.
                ctx.method_51427(stack, slotX + 1, slotY + 1);
                ctx.method_51431(mc.field_1772, stack, slotX + 1, slotY + 1);
            }
        }

        // Hover tooltip — drawn after all slots so it lies on top of them
        for (int i = 0; i < ElementalBagTracker.SLOT_COUNT; i++) {
            // Same grid formula as the slot loop and handleBagClick; change all three together.
            int slotX = panelX + (i % SLOT_COLS) * (SLOT_SIZE + COL_GAP);
            int slotY = panelY + TITLE_H + (i / SLOT_COLS) * (SLOT_SIZE + ROW_GAP);
            if (mouseX >= slotX && mouseX < slotX + SLOT_SIZE
             && mouseY >= slotY && mouseY < slotY + SLOT_SIZE) {
                class_1799 stack = ElementalBagClientState.getSlot(i);
                if (!stack.method_7960()) {
                    ctx.method_51446(mc.field_1772, stack, (int) mouseX, (int) mouseY);
                }
                // Slots do not overlap, so at most one slot can hold the mouse.
                break;
            }
        }
    }

    // ── Input ─────────────────────────────────────────────────────────────────

    /**
     * Handles left-click on bag slots.
     *
     * @return true if the click was consumed
     */
    public static boolean handleBagClick(int panelX, int panelY,
                                         double mouseX, double mouseY, int button) {
        if (!ElementalBagClientState.isEquipped()) return false;
        // Only button 0, the left button, is handled; any other button passes through.
        if (button != 0) return false;

        for (int i = 0; i < ElementalBagTracker.SLOT_COUNT; i++) {
            int slotX = panelX + (i % SLOT_COLS) * (SLOT_SIZE + COL_GAP);
            int slotY = panelY + TITLE_H + (i / SLOT_COLS) * (SLOT_SIZE + ROW_GAP);
            if (mouseX < slotX || mouseX >= slotX + SLOT_SIZE) continue;
            if (mouseY < slotY || mouseY >= slotY + SLOT_SIZE) continue;

            // Slot hit
            class_1799 slotContent = ElementalBagClientState.getSlot(i);
            // Local slot state is not changed here; the packet only carries the requested new
            // content.
            if (!slotContent.method_7960()) {
                // Slot has item → withdraw (slot := EMPTY)
                ClientPlayNetworking.send(new ElementalBagSlotC2SPacket(
                        i, class_1799.field_8037));
            } else {
                // Slot is empty → store cursor item (slot := cursor copy)
                class_310 mc = class_310.method_1551();
                if (mc != null && mc.field_1724 != null) {
                    class_1799 cursor =
                            mc.field_1724.field_7512.method_34255();
                    if (!cursor.method_7960()) {
                        // A copy is sent so the packet does not hold the cursor's own stack. The
                        // cursor itself is not cleared here.
                        ClientPlayNetworking.send(new ElementalBagSlotC2SPacket(i, cursor.method_7972()));
                    }
                }
            }
            // The click is consumed whenever a slot is hit, even if nothing was sent because both
            // slot and cursor were empty.
            return true;
        }
        return false;
    }

    // ── Private ───────────────────────────────────────────────────────────────

    private static void drawBorder(class_332 ctx, int x, int y, int w, int h, int color) {
        ctx.method_25294(x,         y,         x + w, y + 1,     color); // top
        ctx.method_25294(x,         y + h - 1, x + w, y + h,     color); // bottom
        ctx.method_25294(x,         y,         x + 1, y + h,     color); // left
        ctx.method_25294(x + w - 1, y,         x + w, y + h,     color); // right
    }
}
