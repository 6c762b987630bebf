/*
 * Registers four structure types and four matching structure piece types under the fenbetia
 * namespace. Each type entry wraps the structure's static CODEC in a supplier lambda. Each piece
 * entry casts a piece constructor to class_3773, so that stored pieces can be rebuilt from a
 * context and NBT, as CelestialConvergenceRuinPiece's (class_6625, class_2487) constructor shows.
 * As in the sound registry, everything registers during static initialization, which initialize()
 * triggers.
 */
package com.fenbetia.registry;

import com.fenbetia.FenbeTia;
import com.fenbetia.structure.CelestialConvergenceRuinPiece;
import com.fenbetia.structure.CelestialConvergenceRuinStructure;
import com.fenbetia.structure.FrozenSanctumPiece;
import com.fenbetia.structure.FrozenSanctumStructure;
import com.fenbetia.structure.VoidRitualArenaPiece;
import com.fenbetia.structure.VoidRitualArenaStructure;
import com.fenbetia.structure.VolcanicForgePiece;
import com.fenbetia.structure.VolcanicForgeStructure;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3773;
import net.minecraft.class_7151;
import net.minecraft.class_7923;

public class ModStructures {

    // --- Frozen Crystal Sanctum ----------------------------------------

    public static final class_7151<FrozenSanctumStructure> FROZEN_CRYSTAL_SANCTUM_TYPE =
        class_2378.method_10230(
            class_7923.field_41147,
            class_2960.method_60655("fenbetia", "frozen_crystal_sanctum"),
            () -> FrozenSanctumStructure.CODEC);

    /**
     * The piece id frozen_sanctum_piece differs from the structure id frozen_crystal_sanctum. Both
     * live in different registries, so each name only needs to be unique within its own registry.
     */
    public static final class_3773 FROZEN_CRYSTAL_SANCTUM_PIECE =
        class_2378.method_10230(
            class_7923.field_41146,
            class_2960.method_60655("fenbetia", "frozen_sanctum_piece"),
            (class_3773) FrozenSanctumPiece::new);

    // --- Volcanic Heart Forge --------------------------------------------

    public static final class_7151<VolcanicForgeStructure> VOLCANIC_FORGE_TYPE =
        class_2378.method_10230(
            class_7923.field_41147,
            class_2960.method_60655("fenbetia", "volcanic_heart_forge"),
            () -> VolcanicForgeStructure.CODEC);

    public static final class_3773 VOLCANIC_FORGE_PIECE =
        class_2378.method_10230(
            class_7923.field_41146,
            class_2960.method_60655("fenbetia", "volcanic_forge_piece"),
            (class_3773) VolcanicForgePiece::new);

    // --- Void Ritual Arena -----------------------------------------------

    public static final class_7151<VoidRitualArenaStructure> VOID_RITUAL_ARENA_TYPE =
        class_2378.method_10230(
            class_7923.field_41147,
            class_2960.method_60655("fenbetia", "void_ritual_arena"),
            () -> VoidRitualArenaStructure.CODEC);

    /**
     * The cast picks the constructor whose shape matches class_3773's single method. A piece class
     * without such a constructor would not compile here.
     */
    public static final class_3773 VOID_RITUAL_ARENA_PIECE =
        class_2378.method_10230(
            class_7923.field_41146,
            class_2960.method_60655("fenbetia", "void_ritual_arena_piece"),
            (class_3773) VoidRitualArenaPiece::new);

    // --- Celestial Convergence Ruin --------------------------------------

    public static final class_7151<CelestialConvergenceRuinStructure> CELESTIAL_CONVERGENCE_RUIN_TYPE =
        class_2378.method_10230(
            class_7923.field_41147,
            class_2960.method_60655("fenbetia", "celestial_convergence_ruin"),
            () -> CelestialConvergenceRuinStructure.CODEC);

    /**
     * CelestialConvergenceRuinPiece passes this field to its superclass in both of its
     * constructors, so a piece carries the same registered type whether it is freshly built or
     * reloaded from NBT. CelestialConvergenceRuinStructure likewise returns
     * CELESTIAL_CONVERGENCE_RUIN_TYPE as its type.
     */
    public static final class_3773 CELESTIAL_CONVERGENCE_RUIN_PIECE =
        class_2378.method_10230(
            class_7923.field_41146,
            class_2960.method_60655("fenbetia", "celestial_convergence_ruin_piece"),
            (class_3773) CelestialConvergenceRuinPiece::new);

    public static void initialize() {
        // The message names the four structure ids for the log only. Changing the text does not
        // change what gets registered.
        FenbeTia.LOGGER.info(
            "ModStructures: frozen_crystal_sanctum + volcanic_heart_forge" +
            " + void_ritual_arena + celestial_convergence_ruin registered.");
    }
}
