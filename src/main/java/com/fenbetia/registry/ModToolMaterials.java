/*
 * Defines four tool materials as enum constants, and the class_1832 getters return each stored
 * stat unchanged. Constructor arguments are taken in order: block tag, durability, mining speed,
 * attack damage, enchantability, and a supplier for the repair ingredient. Because the ingredient
 * is behind a supplier, ModItems is only read when method_8023 runs, not while the constants are
 * created.
 */
package com.fenbetia.registry;

import java.util.function.Supplier;

import net.minecraft.class_1832;
import net.minecraft.class_1856;
import net.minecraft.class_2248;
import net.minecraft.class_3481;
import net.minecraft.class_6862;

public enum ModToolMaterials implements class_1832 {

    PYROSTONE(
        class_3481.field_49927,
        600, 7.0f, 2.5f, 14,
        () -> class_1856.method_8091(ModItems.PYROLIZARD_HORN)
    ),

    /**
     * Worked mapping: VOIDSTEEL gets durability 1200, mining speed 8.0, attack damage 3.0 and
     * enchantability 8, the lowest enchantability of the four. It shares its tag with DIVINE,
     * while PYROSTONE and GLACIERITE share the other tag.
     */
    VOIDSTEEL(
        class_3481.field_49926,
        1200, 8.0f, 3.0f, 8,
        () -> class_1856.method_8091(ModItems.VOID_FANG)
    ),

    GLACIERITE(
        class_3481.field_49927,
        700, 7.5f, 2.0f, 18,
        () -> class_1856.method_8091(ModItems.CRYSTAL_SHARD)
    ),

    // ── Strongest material in the mod ──────────────────────────
    DIVINE(
        class_3481.field_49926,
        9999, 10.0f, 18.0f, 30,
        () -> class_1856.method_8091(ModItems.ELEMENTAL_FRAME)
    );

    private final class_6862<class_2248> inverseTag;
    private final int           itemDurability;
    private final float         miningSpeed;
    private final float         attackDamage;
    private final int           enchantability;
    private final Supplier<class_1856> repairIngredient;

    ModToolMaterials(
            class_6862<class_2248> inverseTag,
            int durability,
            float miningSpeed,
            float attackDamage,
            int enchantability,
            Supplier<class_1856> repairIngredient) {
        this.inverseTag       = inverseTag;
        this.itemDurability   = durability;
        this.miningSpeed      = miningSpeed;
        this.attackDamage     = attackDamage;
        this.enchantability   = enchantability;
        this.repairIngredient = repairIngredient;
    }

    @Override public int     method_8025()     { return itemDurability; }
    @Override public float   method_8027() { return miningSpeed; }
    @Override public float   method_8028()   { return attackDamage; }
    @Override public class_6862<class_2248> method_58419() { return inverseTag; }
    @Override public int     method_8026() { return enchantability; }
    /**
     * Each call runs the supplier again and builds a new ingredient. Nothing is cached.
     */
    @Override public class_1856 method_8023() { return repairIngredient.get(); }
}
