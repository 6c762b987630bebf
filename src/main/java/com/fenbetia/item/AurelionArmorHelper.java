package com.fenbetia.item;

import com.fenbetia.registry.ModItems;

import net.minecraft.class_1657;
import net.minecraft.class_1799;

/**
 * Utility for checking whether a player is wearing the full Aurelion set.
 */
public final class AurelionArmorHelper {
    private AurelionArmorHelper() {}

    /**
     * Returns true if the player is wearing all four pieces of Aurelion armor
     * (Holy Crown of Aurelion, Holy Breastplate, Hallowed Greaves, Sanctified Sollerets).
     */
    public static boolean hasFullSet(class_1657 player) {
        // Indices 0 to 3 are read in the order the local names give: boots, legs, chest, helm. The
        // greaves and breastplate classes check indices 1 and 2 the same way.
        class_1799 boots  = player.method_31548().method_7372(0);
        class_1799 legs   = player.method_31548().method_7372(1);
        class_1799 chest  = player.method_31548().method_7372(2);
        class_1799 helm   = player.method_31548().method_7372(3);

        // Compares item identity only. Any one empty or different slot makes the result false.
        return boots.method_7909() == ModItems.SANCTIFIED_SOLLERETS
            && legs.method_7909()  == ModItems.HALLOWED_GREAVES
            && chest.method_7909() == ModItems.HOLY_BREASTPLATE
            && helm.method_7909()  == ModItems.HOLY_CROWN_OF_AURELION;
    }
}
