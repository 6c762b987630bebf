/*
 * Registers one armor material, Aurelion, in the game's armor-material registry and keeps the
 * returned registry entry for armor items to reference. The static field runs register when the
 * class initializes, and initialize exists so that calling it forces that to happen.
 */
package com.fenbetia.registry;

import com.fenbetia.FenbeTia;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1856;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public class ModArmorMaterials {

    /**
     * The four per-slot defense values 4, 8, 10 and 8 add up to 30 for a full set; the following
     * arguments are enchantability 30, toughness 5.0 and knockback resistance 0.2. The repair
     * ingredient is wrapped in a Supplier, so ModItems.HOLY_CROWN_OF_AURELION is read only when
     * the ingredient is first asked for.
     */
    public static final class_6880<class_1741> AURELION = register(
            "aurelion",
            Map.of(
                class_1738.class_8051.field_41937, 4,
                class_1738.class_8051.field_41936, 8,
                class_1738.class_8051.field_41935, 10,
                class_1738.class_8051.field_41934, 8
            ),
            30,
            class_3417.field_21866,
            () -> class_1856.method_8091(ModItems.HOLY_CROWN_OF_AURELION),
            List.of(
                new class_1741.class_9196(class_2960.method_60655("fenbetia", "aurelion"))
            ),
            5.0f,
            0.2f
    );

    /**
     * The material's id is fenbetia:name, and the other arguments go to the material constructor
     * in the order listed.
     */
    private static class_6880<class_1741> register(String name,
                                                     Map<class_1738.class_8051, Integer> defense,
                                                     int enchantability,
                                                     class_6880<class_3414> equipSound,
                                                     Supplier<class_1856> repairIngredient,
                                                     List<class_1741.class_9196> layers,
                                                     float toughness,
                                                     float knockbackResistance) {
        return class_2378.method_47985(
                class_7923.field_48976,
                class_2960.method_60655("fenbetia", name),
                new class_1741(defense, enchantability, equipSound, repairIngredient, layers, toughness, knockbackResistance)
        );
    }

    /**
     * The body only logs; registration comes from the static initializer that this call triggers
     * the first time.
     */
    public static void initialize() {
        FenbeTia.LOGGER.info("ModArmorMaterials: registered.");
    }
}
