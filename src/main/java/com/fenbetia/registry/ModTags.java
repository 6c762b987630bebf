/*
 * Holds one item tag key, fenbetia:elemental_progression. Creating the key only names the tag and
 * lists no items.
 */
package com.fenbetia.registry;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public final class ModTags {
    private ModTags() {}

    // Items carrying the fenbetia:elemental_progression tag.
    public static final class_6862<class_1792> ELEMENTAL_PROGRESSION =
            class_6862.method_40092(class_7924.field_41197,
                class_2960.method_60655("fenbetia", "elemental_progression"));
}
