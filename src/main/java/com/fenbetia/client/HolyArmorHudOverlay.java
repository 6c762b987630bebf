package com.fenbetia.client;

import com.fenbetia.item.AurelionArmorHelper;

import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_746;

/**
 * Draws a row of ten holy armor icons above the status bars
 * when the player has a full Aurelion holy armor set equipped.
 */
public final class HolyArmorHudOverlay {

    private static final class_2960 HOLY_ICON =
            class_2960.method_60655("fenbetia", "textures/gui/holy_armor_icons.png");

    private static final int TEX_SIZE = 96; // sprite sheet is 96×96

    private HolyArmorHudOverlay() {}

    public static void render(class_332 context) {
        class_310 client = class_310.method_1551();
        class_746 player = client.field_1724;
        if (player == null) return;
        // Hidden whenever field_1842 is set, which the cinematic camera forces on.
        if (client.field_1690.field_1842) return;
        if (!AurelionArmorHelper.hasFullSet(player)) return;

        int scaledWidth  = client.method_22683().method_4486();
        int scaledHeight = client.method_22683().method_4502();

        // Left edge of the hotbar-aligned status bars
        int baseX = scaledWidth / 2 - 91;
        int baseY = scaledHeight - 49 - 10;

        int armor = player.method_6096();

        // Icon i is full at 2(i+1) points and half at one point less. With 7 armor there are three
        // full icons, a half fourth and six empty ones; 20 or more fills all ten.
        for (int i = 0; i < 10; i++) {
            // Icons are 9 px wide but spaced 8 px apart, so neighbours overlap by one pixel.
            int x = baseX + i * 8;
            int pointsForFull = (i + 1) * 2;   // points needed for a full icon
            int pointsForHalf = pointsForFull - 1;

            if (armor >= pointsForFull) {
                // Full icon — whole sheet scaled to 9×9
                context.method_25293(HOLY_ICON, x, baseY, 9, 9, 0f, 0f, TEX_SIZE, TEX_SIZE, TEX_SIZE, TEX_SIZE);
            } else if (armor >= pointsForHalf) {
                // Half icon — left half of the sheet, 5×9
                context.method_25293(HOLY_ICON, x, baseY, 5, 9, 0f, 0f, 48, TEX_SIZE, TEX_SIZE, TEX_SIZE);
            }
            // else: empty — draw nothing
        }
    }
}
