/*
 * Registers two world-generation feature objects and exposes four registry keys that other code
 * can use to look up placed features and structures. The feature instances and keys are created as
 * static fields when the class initializes, but the features enter the registry only when
 * initialize() runs. Each key is just an identifier built from a registry key and a "fenbetia" id,
 * and creating a key does not register anything under it.
 */
package com.fenbetia.registry;

import com.fenbetia.FenbeTia;
import com.fenbetia.structure.FrozenSanctumFeature;
import com.fenbetia.structure.VoidRitualArenaFeature;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3111;
import net.minecraft.class_3195;
import net.minecraft.class_5321;
import net.minecraft.class_6796;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/**
 * Registers custom world-gen features and holds their placed-feature and structure keys.
 */
public class ModFeatures {

    // ── Frozen Crystal Sanctum feature ───────────────────────────────────────

    public static final FrozenSanctumFeature FROZEN_SANCTUM_FEATURE =
            new FrozenSanctumFeature(FrozenSanctumFeature.Config.CODEC);

    /** Key of the frozen_crystal_sanctum placed feature. */
    public static final class_5321<class_6796> FROZEN_SANCTUM_PLACED_KEY =
            class_5321.method_29179(class_7924.field_41245,
                    class_2960.method_60655("fenbetia", "frozen_crystal_sanctum"));

    // ── Structure registry keys ───────────────────────────────────────────────

    /** Key for the volcanic_heart_forge structure. */
    public static final class_5321<class_3195> VOLCANIC_FORGE_STRUCTURE_KEY =
            class_5321.method_29179(class_7924.field_41246,
                    class_2960.method_60655("fenbetia", "volcanic_heart_forge"));

    // ── Void Ritual Arena feature ─────────────────────────────────────────────

    public static final VoidRitualArenaFeature VOID_RITUAL_ARENA_FEATURE =
            new VoidRitualArenaFeature(class_3111.field_24893);

    /** Key of the void_ritual_arena placed feature. */
    public static final class_5321<class_6796> VOID_RITUAL_ARENA_PLACED_KEY =
            class_5321.method_29179(class_7924.field_41245,
                    class_2960.method_60655("fenbetia", "void_ritual_arena"));

    /** Key for the void_ritual_arena structure. */
    public static final class_5321<class_3195> VOID_RITUAL_ARENA_STRUCTURE_KEY =
            class_5321.method_29179(class_7924.field_41246,
                    class_2960.method_60655("fenbetia", "void_ritual_arena"));

    // ── Registry ─────────────────────────────────────────────────────────────

    public static void initialize() {
        // The feature is registered under the same path as FROZEN_SANCTUM_PLACED_KEY, so the two
        // ids match by name.
        class_2378.method_10230(class_7923.field_41144,
                class_2960.method_60655("fenbetia", "frozen_crystal_sanctum"),
                FROZEN_SANCTUM_FEATURE);

        // "void_ritual_arena" is used three times: here for the feature, and for the
        // placed-feature key and the structure key, which are distinct keys because their first
        // argument differs.
        class_2378.method_10230(class_7923.field_41144,
                class_2960.method_60655("fenbetia", "void_ritual_arena"),
                VOID_RITUAL_ARENA_FEATURE);

        // The message is a fixed string naming three ids; volcanic_heart_forge has only a
        // structure key in this class.
        FenbeTia.LOGGER.info(
                "ModFeatures: frozen_crystal_sanctum + volcanic_heart_forge + void_ritual_arena registered.");
    }
}
