/*
 * Builds the mod's seventeen block objects as static fields, each from settings copied from a
 * vanilla block and then adjusted for light level, map color, sound, hardness and tool needs. The
 * objects exist as soon as the class loads, but they enter the block registry only when initialize
 * calls register for each one under the fenbetia namespace. The orb and the pedestal take their
 * light level from a boolean block-state property, and the flower asks its own block class; every
 * other block gives one fixed level.
 */
package com.fenbetia.registry;

import com.fenbetia.FenbeTia;
import com.fenbetia.block.CelestialConvergencePedestalBlock;
import com.fenbetia.block.CelestialFlowerBlock;
import com.fenbetia.block.ConvergenceOrbBlock;
import com.fenbetia.block.CrystalAltarBlock;
import com.fenbetia.block.CrystalNodeBlock;
import com.fenbetia.block.ForgeBellBlock;
import com.fenbetia.block.PyroAltarBlock;
import com.fenbetia.block.PyroNodeBlock;
import com.fenbetia.block.VoidRitualAltarBlock;
import com.fenbetia.block.VoidSerpentSummoningAltarBlock;

import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public class ModBlocks {

    /**
     * Built with the vanilla settings builder rather than FabricBlockSettings; light comes from
     * CelestialFlowerBlock.getLuminance for each state instead of a constant.
     */
    public static final class_2248 CELESTIAL_FLOWER = new CelestialFlowerBlock(
            class_4970.class_2251.method_9630(class_2246.field_10554)
                    .method_9631(CelestialFlowerBlock::getLuminance)
                    .method_31710(class_3620.field_16014)
    );

    /**
     * Every state gives light level 2, on the game's 0 to 15 scale.
     */
    public static final class_2248 CELESTIAL_STONE = new class_2248(
            FabricBlockSettings.copyOf(class_2246.field_10340)
                    .luminance(state -> 2)
                    .mapColor(class_3620.field_15976)
    );

    /**
     * Hardness -1 makes the block unbreakable by mining, and 3600000 blast resistance keeps
     * explosions from removing it; the same pair marks the other unbreakable blocks below.
     */
    public static final class_2248 FROZEN_SANCTUM_BRICKS = new class_2248(
            FabricBlockSettings.copyOf(class_2246.field_10225)
                    .strength(-1.0f, 3600000.0f)
                    .luminance(state -> 1)
                    .mapColor(class_3620.field_15976)
                    .sounds(class_2498.field_11537)
    );

    /**
     * Slipperiness 0.95 makes entities slide across it, and requiresTool means breaking it without
     * a suitable tool yields no drops.
     */
    public static final class_2248 CRYSTAL_NODE = new CrystalNodeBlock(
            FabricBlockSettings.copyOf(class_2246.field_10225)
                    .luminance(state -> 8)
                    .slipperiness(0.95f)
                    .mapColor(class_3620.field_15976)
                    .sounds(class_2498.field_11537)
                    .requiresTool()
    );

    /**
     * Because this strength call comes after copyOf, its 50 hardness and 600 resistance replace
     * the copied values.
     */
    public static final class_2248 CRYSTAL_ALTAR = new CrystalAltarBlock(
            FabricBlockSettings.copyOf(class_2246.field_10384)
                    .luminance(state -> 10)
                    .mapColor(class_3620.field_15976)
                    .sounds(class_2498.field_11537)
                    .requiresTool()
                    .strength(50.0f, 600.0f)
    );

    // ── Pyroclast Wastes blocks ───────────────────────────────────────────────

    public static final class_2248 SCORCHED_STONE = new class_2248(
            FabricBlockSettings.copyOf(class_2246.field_22091)
                    .strength(-1.0f, 3600000.0f)  // unbreakable
                    .luminance(state -> 2)
                    .mapColor(class_3620.field_16012)
                    .sounds(class_2498.field_22143)
    );

    /**
     * Keeps every copied setting except the light, map color and sound set here; it has no
     * requiresTool call.
     */
    public static final class_2248 EMBER_GRASS = new class_2248(
            FabricBlockSettings.copyOf(class_2246.field_10541)
                    .luminance(state -> 5)
                    .mapColor(class_3620.field_16002)
                    .sounds(class_2498.field_17581)
    );

    /**
     * Needs a suitable tool to drop anything, and mines at hardness 3.5 with blast resistance 6.0.
     */
    public static final class_2248 MOLTEN_CRYSTAL = new class_2248(
            FabricBlockSettings.copyOf(class_2246.field_27159)
                    .luminance(state -> 9)
                    .mapColor(class_3620.field_16002)
                    .sounds(class_2498.field_27197)
                    .requiresTool()
                    .strength(3.5f, 6.0f)
    );

    /**
     * Mineable at hardness 3.0 with blast resistance 4.0, with no tool requirement.
     */
    public static final class_2248 HEAT_VENT = new class_2248(
            FabricBlockSettings.copyOf(class_2246.field_10092)
                    .luminance(state -> 7)
                    .mapColor(class_3620.field_15987)
                    .sounds(class_2498.field_22143)
                    .strength(3.0f, 4.0f)
    );

    /**
     * At 12, the brightest fixed light level in this class.
     */
    public static final class_2248 PYRO_ALTAR = new PyroAltarBlock(
            FabricBlockSettings.copyOf(class_2246.field_10092)
                    .luminance(state -> 12)
                    .mapColor(class_3620.field_16002)
                    .sounds(class_2498.field_22143)
                    .requiresTool()
                    .strength(50.0f, 600.0f)
    );

    public static final class_2248 PYRO_NODE = new PyroNodeBlock(
            FabricBlockSettings.copyOf(class_2246.field_10092)
                    .luminance(state -> 10)
                    .mapColor(class_3620.field_16002)
                    .sounds(class_2498.field_22143)
                    .requiresTool()
                    .strength(3.5f, 8.0f)
    );

    /**
     * Unbreakable like the sanctum bricks, glowing at level 6.
     */
    public static final class_2248 FORGE_BELL = new ForgeBellBlock(
            FabricBlockSettings.copyOf(class_2246.field_16332)
                    .strength(-1.0f, 3600000.0f)
                    .luminance(state -> 6)
                    .mapColor(class_3620.field_15987)
                    .sounds(class_2498.field_11533)
    );

    // ── Void blocks ───────────────────────────────────────────────────

    public static final class_2248 VOIDSTONE = new class_2248(
            FabricBlockSettings.copyOf(class_2246.field_10540)
                    .strength(-1.0f, 3600000.0f)
                    .luminance(state -> 1)
                    .mapColor(class_3620.field_16009)
                    .sounds(class_2498.field_29033)
    );

    /**
     * Copies a different vanilla block from the other void blocks and mines at hardness 5.0 with
     * resistance 10.0.
     */
    public static final class_2248 VOID_RITUAL_ALTAR = new VoidRitualAltarBlock(
            FabricBlockSettings.copyOf(class_2246.field_22423)
                    .luminance(state -> 10)
                    .mapColor(class_3620.field_16014)
                    .sounds(class_2498.field_27197)
                    .requiresTool()
                    .strength(5.0f, 10.0f)
    );

    public static final class_2248 VOID_SERPENT_SUMMONING_ALTAR = new VoidSerpentSummoningAltarBlock(
            FabricBlockSettings.copyOf(class_2246.field_10540)
                    .luminance(state -> 8)
                    .mapColor(class_3620.field_16009)
                    .sounds(class_2498.field_29033)
                    .requiresTool()
                    .strength(50.0f, 600.0f)
    );

    /**
     * Light reads the LIT property: 10 when true, 1 when false. nonOpaque keeps the game from
     * treating it as a full solid cube, so faces of neighboring blocks behind it are not culled.
     */
    public static final class_2248 CONVERGENCE_ORB = new ConvergenceOrbBlock(
            FabricBlockSettings.copyOf(class_2246.field_27159)
                    .luminance(state -> state.method_11654(ConvergenceOrbBlock.LIT) ? 10 : 1)
                    .mapColor(class_3620.field_15978)
                    .nonOpaque()
                    .sounds(class_2498.field_27197)
                    .requiresTool()
                    .strength(5.0f, 600.0f)
    );

    /**
     * Light reads ACTIVE: 10 when true, 2 when false; the -1 hardness makes it unbreakable.
     */
    public static final class_2248 CELESTIAL_CONVERGENCE_PEDESTAL = new CelestialConvergencePedestalBlock(
            FabricBlockSettings.copyOf(class_2246.field_10205)
                    .luminance(state -> state.method_11654(CelestialConvergencePedestalBlock.ACTIVE) ? 10 : 2)
                    .mapColor(class_3620.field_15994)
                    .sounds(class_2498.field_27197)
                    .strength(-1.0f, 3600000.0f)
    );

    /**
     * The id becomes fenbetia:name; the same block object is returned, and initialize ignores that
     * return value.
     */
    private static class_2248 register(String name, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175,
                class_2960.method_60655("fenbetia", name), block);
    }

    /**
     * Each string pairs with the field beside it and becomes that block's id, so renaming one
     * changes the id saved in worlds.
     */
    public static void initialize() {
        register("celestial_flower", CELESTIAL_FLOWER);
        register("celestial_stone", CELESTIAL_STONE);
        register("frozen_sanctum_bricks", FROZEN_SANCTUM_BRICKS);
        register("crystal_node", CRYSTAL_NODE);
        register("crystal_altar", CRYSTAL_ALTAR);
        register("scorched_stone", SCORCHED_STONE);
        register("ember_grass", EMBER_GRASS);
        register("molten_crystal", MOLTEN_CRYSTAL);
        register("heat_vent", HEAT_VENT);
        register("pyro_altar", PYRO_ALTAR);
        register("pyro_node", PYRO_NODE);
        register("forge_bell", FORGE_BELL);
        register("voidstone", VOIDSTONE);
        register("void_ritual_altar", VOID_RITUAL_ALTAR);
        register("void_serpent_summoning_altar", VOID_SERPENT_SUMMONING_ALTAR);
        register("convergence_orb", CONVERGENCE_ORB);
        register("celestial_convergence_pedestal", CELESTIAL_CONVERGENCE_PEDESTAL);
        // Logged only after all seventeen register calls have returned.
        FenbeTia.LOGGER.info("ModBlocks: registered.");
    }
}
