/*
 * Creates and registers 39 sound events under the fenbetia namespace, one public static final
 * field per sound, grouped by the three bosses, the cutscenes, the scythe and Aurelion. Every
 * field goes through the private register helper, so each id is "fenbetia:" plus the dotted path
 * passed in. All the registering happens in the static field initializers, which Java runs in
 * declaration order when the class is first initialized. Calling initialize() is what triggers
 * that first initialization. Every other class can then use the fields directly. No two calls here
 * share a path, so each field gets its own id.
 */
package com.fenbetia.registry;

import com.fenbetia.FenbeTia;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

/**
 * Central registry for all FenbeTia sound events.
 *
 * Every sound (entity voices, cutscene music, item sounds) is declared here
 * once and referenced everywhere else.
 */
public class ModSounds {

    // =========================================================================
    // Helper
    // =========================================================================

    private static class_3414 register(String name) {
        // The namespace is fixed and the path is taken as given. For example,
        // "entity.pyrolizard.roar" becomes fenbetia:entity.pyrolizard.roar. The same id object is
        // used both as the registry key and inside the new sound event, so the two cannot
        // disagree.
        class_2960 id = class_2960.method_60655("fenbetia", name);
        // The registry call hands back the value it stored, so each public field holds the exact
        // registered instance.
        return class_2378.method_10230(
            class_7923.field_41172, id, class_3414.method_47908(id));
    }

    // =========================================================================
    // Boss 1 — The Frost Warden
    // =========================================================================

    public static final class_3414 FROST_WARDEN_AMBIENT =
        register("entity.frost_warden.ambient");

    public static final class_3414 FROST_WARDEN_HURT =
        register("entity.frost_warden.hurt");

    public static final class_3414 FROST_WARDEN_DEATH =
        register("entity.frost_warden.death");

    /**
     * PHASE2 and PHASE3 have separate ids, so each phase change can be given its own sound
     * independently of the other.
     */
    public static final class_3414 FROST_WARDEN_PHASE2 =
        register("entity.frost_warden.phase2");

    public static final class_3414 FROST_WARDEN_SLAM =
        register("entity.frost_warden.slam");

    public static final class_3414 FROST_WARDEN_MELEE =
        register("entity.frost_warden.melee");

    public static final class_3414 FROST_WARDEN_ROAR =
        register("entity.frost_warden.roar");

    public static final class_3414 FROST_WARDEN_SHARD =
        register("entity.frost_warden.shard");

    public static final class_3414 FROST_WARDEN_BLIZZARD =
        register("entity.frost_warden.blizzard");

    public static final class_3414 FROST_WARDEN_PHASE3 =
        register("entity.frost_warden.phase3");

    // =========================================================================
    // Boss 2 — The Pyrolizard
    // =========================================================================

    public static final class_3414 PYROLIZARD_AMBIENT =
        register("entity.pyrolizard.ambient");

    public static final class_3414 PYROLIZARD_HURT =
        register("entity.pyrolizard.hurt");

    public static final class_3414 PYROLIZARD_DEATH =
        register("entity.pyrolizard.death");

    public static final class_3414 PYROLIZARD_ROAR =
        register("entity.pyrolizard.roar");

    public static final class_3414 PYROLIZARD_TAIL_WHIP =
        register("entity.pyrolizard.tail_whip");

    public static final class_3414 PYROLIZARD_FIRE_BREATH =
        register("entity.pyrolizard.fire_breath");

    public static final class_3414 PYROLIZARD_GROUND_SLAM =
        register("entity.pyrolizard.ground_slam");

    public static final class_3414 PYROLIZARD_LAVA_SPIT =
        register("entity.pyrolizard.lava_spit");

    // =========================================================================
    // Boss 3 — The Voidmarsh Serpent
    // =========================================================================

    public static final class_3414 VOIDMARSH_SERPENT_AMBIENT =
        register("entity.voidmarsh_serpent.ambient");

    public static final class_3414 VOIDMARSH_SERPENT_HURT =
        register("entity.voidmarsh_serpent.hurt");

    public static final class_3414 VOIDMARSH_SERPENT_DEATH =
        register("entity.voidmarsh_serpent.death");

    public static final class_3414 VOIDMARSH_SERPENT_ROAR =
        register("entity.voidmarsh_serpent.roar");

    public static final class_3414 VOIDMARSH_SERPENT_LUNGE =
        register("entity.voidmarsh_serpent.lunge");

    // =========================================================================
    // Cutscenes / Vignettes — music
    // =========================================================================

    public static final class_3414 CUTSCENE_NARRATOR_INTRO =
        register("cutscene.narrator_intro");

    /**
     * This sits under the cutscene prefix rather than entity.aurelion, so it stays a distinct id
     * from the AURELION_ boss sounds registered at the end of the class.
     */
    public static final class_3414 CUTSCENE_AURELION_SPEECH =
        register("cutscene.aurelion_speech");

    public static final class_3414 CUTSCENE_FINAL_TALK =
        register("cutscene.final_talk");

    /**
     * The speech and its music are registered under different paths, so each can be started or
     * stopped on its own.
     */
    public static final class_3414 CUTSCENE_FINAL_TALK_MUSIC =
        register("cutscene.final_talk_music");

    public static final class_3414 CUTSCENE_GUITAR_AMBIENT =
        register("cutscene.guitar_ambient");

    // =========================================================================
    // Scythe — weapon sounds
    // =========================================================================

    public static final class_3414 SCYTHE_SWING =
        register("item.scythe.swing");

    /**
     * The item.scythe prefix keeps these ids apart from the entity.* boss ids even where the last
     * segment, such as hit, also suits a boss.
     */
    public static final class_3414 SCYTHE_HIT =
        register("item.scythe.hit");

    public static final class_3414 SCYTHE_BUBBLE_CAST =
        register("item.scythe.bubble_cast");

    public static final class_3414 SCYTHE_EQUIP =
        register("item.scythe.equip");

    // =========================================================================
    // Boss 4 — Aurelion
    // =========================================================================

    public static final class_3414 AURELION_AMBIENT =
        register("entity.aurelion.ambient");
    /**
     * The Aurelion entries are declared after the scythe block, so these seven are the last to
     * register during class initialization.
     */
    public static final class_3414 AURELION_HURT =
        register("entity.aurelion.hurt");
    public static final class_3414 AURELION_DEATH =
        register("entity.aurelion.death");
    public static final class_3414 AURELION_ROAR =
        register("entity.aurelion.roar");
    public static final class_3414 AURELION_JUDGMENT =
        register("entity.aurelion.judgment");
    public static final class_3414 AURELION_CLEAVE =
        register("entity.aurelion.cleave");
    public static final class_3414 AURELION_ASCENSION =
        register("entity.aurelion.ascension");

    // =========================================================================
    // Init
    // =========================================================================

    public static void initialize() {
        // Only logs. The registration already happened when the static fields were initialized,
        // and the call itself is what forces that to happen, so it must run before any sound field
        // is needed.
        FenbeTia.LOGGER.info("ModSounds: sound events registered.");
    }
}
