// Stand-in for Minecraft's Blocks (net.minecraft.block.Blocks): only what this mod calls.
package net.minecraft;

import java.util.Set;

/**
 * Only the blocks listed here are put in the block registry, in this order, when the class loads;
 * Minecraft registers every vanilla block.
 */
public class class_2246 {
    private static final int FULL = 0, NOT_FULL = 1, PASSABLE = 2;

    public static final class_2248 field_10124 = register("air", new class_2248(air())); // AIR
    public static final class_2248 field_10340 = register("stone", new class_2248(s(1.5f, 6, 0, FULL))); // STONE
    public static final class_2248 field_10445 = register("cobblestone", new class_2248(s(2, 6, 0, FULL))); // COBBLESTONE
    public static final class_2248 field_9989 = register("mossy_cobblestone", new class_2248(s(2, 6, 0, FULL))); // MOSSY_COBBLESTONE
    public static final class_2248 field_10056 = register("stone_bricks", new class_2248(s(1.5f, 6, 0, FULL))); // STONE_BRICKS
    public static final class_2248 field_10065 = register("mossy_stone_bricks", new class_2248(s(1.5f, 6, 0, FULL))); // MOSSY_STONE_BRICKS
    public static final class_2248 field_10416 = register("cracked_stone_bricks", new class_2248(s(1.5f, 6, 0, FULL))); // CRACKED_STONE_BRICKS
    public static final class_2248 field_10552 = register("chiseled_stone_bricks", new class_2248(s(1.5f, 6, 0, FULL))); // CHISELED_STONE_BRICKS
    public static final class_2248 field_10382 = register("water", new class_2404( // WATER
            new class_3610("water", Set.of(class_3486.field_15517)), s(100, 100, 0, PASSABLE)));
    /**
     * The lava fluid here belongs to no fluid tag, unlike Minecraft, where lava is in the lava
     * fluid tag.
     */
    public static final class_2248 field_10164 = register("lava", new class_2404( // LAVA
            new class_3610("lava", Set.of()), s(100, 100, 15, PASSABLE)));
    public static final class_2248 field_10036 = register("fire", new class_2248(s(0, 0, 15, PASSABLE))); // FIRE
    public static final class_2248 field_10554 = register("oxeye_daisy", new class_2248(s(0, 0, 0, PASSABLE))); // OXEYE_DAISY
    public static final class_2248 field_10597 = register("vine", new class_2541(s(0.2f, 0.2f, 0, PASSABLE))); // VINE
    public static final class_2248 field_10205 = register("gold_block", new class_2248(s(3, 6, 0, FULL))); // GOLD_BLOCK
    public static final class_2248 field_10540 = register("obsidian", new class_2248(s(50, 1200, 0, FULL))); // OBSIDIAN
    public static final class_2248 field_22423 = register("crying_obsidian", new class_2248(s(50, 1200, 10, FULL))); // CRYING_OBSIDIAN
    /**
     * Ice is opaque here because it is marked FULL; in Minecraft plain ice is not opaque, while
     * packed ice and blue ice are.
     */
    public static final class_2248 field_10295 = register("ice", new class_2248(slippery(s(0.5f, 0.5f, 0, FULL), 0.98f))); // ICE
    public static final class_2248 field_10225 = register("packed_ice", new class_2248(slippery(s(0.5f, 0.5f, 0, FULL), 0.98f))); // PACKED_ICE
    public static final class_2248 field_10384 = register("blue_ice", new class_2248(slippery(s(2.8f, 2.8f, 0, FULL), 0.989f))); // BLUE_ICE
    public static final class_2248 field_10491 = register("snow_block", new class_2248(s(0.2f, 0.2f, 0, FULL))); // SNOW_BLOCK
    public static final class_2248 field_10174 = register("sea_lantern", new class_2248(s(0.3f, 0.3f, 15, FULL))); // SEA_LANTERN
    public static final class_2248 field_10171 = register("glowstone", new class_2248(s(0.3f, 0.3f, 15, FULL))); // GLOWSTONE
    public static final class_2248 field_10286 = register("purpur_block", new class_2248(s(1.5f, 6, 0, FULL))); // PURPUR_BLOCK
    public static final class_2248 field_10462 = register("end_stone_bricks", new class_2248(s(3, 9, 0, FULL))); // END_STONE_BRICKS
    public static final class_2248 field_10092 = register("magma_block", new class_2248(s(0.5f, 0.5f, 3, FULL))); // MAGMA_BLOCK
    public static final class_2248 field_10114 = register("soul_sand", new class_2248(s(0.5f, 0.5f, 0, FULL))); // SOUL_SAND
    public static final class_2248 field_10166 = register("bone_block", new class_2248(s(2, 2, 0, FULL))); // BONE_BLOCK
    public static final class_2248 field_10266 = register("nether_bricks", new class_2248(s(2, 6, 0, FULL))); // NETHER_BRICKS
    public static final class_2248 field_23867 = register("cracked_nether_bricks", new class_2248(s(2, 6, 0, FULL))); // CRACKED_NETHER_BRICKS
    public static final class_2248 field_10159 = register("nether_brick_stairs", new class_2248(s(2, 6, 0, NOT_FULL))); // NETHER_BRICK_STAIRS
    public static final class_2248 field_10390 = register("nether_brick_slab", new class_2248(s(2, 6, 0, NOT_FULL))); // NETHER_BRICK_SLAB
    public static final class_2248 field_10541 = register("nether_wart_block", new class_2248(s(1, 1, 0, FULL))); // NETHER_WART_BLOCK
    public static final class_2248 field_16332 = register("bell", new class_2248(s(5, 5, 0, NOT_FULL))); // BELL
    public static final class_2248 field_22090 = register("soul_soil", new class_2248(s(0.5f, 0.5f, 0, FULL))); // SOUL_SOIL
    public static final class_2248 field_22091 = register("basalt", new class_2248(s(1.25f, 4.2f, 0, FULL))); // BASALT
    public static final class_2248 field_23151 = register("polished_basalt", new class_2248(s(1.25f, 4.2f, 0, FULL))); // POLISHED_BASALT
    public static final class_2248 field_22110 = register("soul_lantern", new class_2248(s(3.5f, 3.5f, 10, NOT_FULL))); // SOUL_LANTERN
    public static final class_2248 field_22116 = register("warped_roots", new class_2248(s(0, 0, 0, PASSABLE))); // WARPED_ROOTS
    public static final class_2248 field_22117 = register("nether_sprouts", new class_2248(s(0, 0, 0, PASSABLE))); // NETHER_SPROUTS
    public static final class_2248 field_22120 = register("crimson_nylium", new class_2248(s(0.4f, 0.4f, 0, FULL))); // CRIMSON_NYLIUM
    public static final class_2248 field_22122 = register("shroomlight", new class_2248(s(1, 1, 15, FULL))); // SHROOMLIGHT
    public static final class_2248 field_22125 = register("crimson_roots", new class_2248(s(0, 0, 0, PASSABLE))); // CRIMSON_ROOTS
    public static final class_2248 field_23869 = register("blackstone", new class_2248(s(1.5f, 6, 0, FULL))); // BLACKSTONE
    public static final class_2248 field_23880 = register("gilded_blackstone", new class_2248(s(1.5f, 6, 0, FULL))); // GILDED_BLACKSTONE
    public static final class_2248 field_23985 = register("chain", new class_2248(s(5, 6, 0, NOT_FULL))); // CHAIN
    public static final class_2248 field_27159 = register("amethyst_block", new class_2248(s(1.5f, 1.5f, 0, FULL))); // AMETHYST_BLOCK
    public static final class_2248 field_27161 = register("amethyst_cluster", new class_2248(s(1.5f, 1.5f, 5, NOT_FULL))); // AMETHYST_CLUSTER

    /**
     * Light is the same for every state, and sound, map colour, tool requirement, random ticking
     * and drops are never set, unlike the Minecraft settings of these blocks.
     */
    private static class_4970.class_2251 s(float hardness, float resistance, int light, int shape) {
        class_4970.class_2251 s = new class_4970.class_2251();
        s.hardness = hardness;
        s.resistance = resistance;
        s.luminance = state -> light;
        s.opaque = shape == FULL;
        s.collidable = shape != PASSABLE;
        return s;
    }

    private static class_4970.class_2251 slippery(class_4970.class_2251 s, float slipperiness) {
        s.slipperiness = slipperiness;
        return s;
    }

    private static class_4970.class_2251 air() {
        class_4970.class_2251 s = s(0, 0, 0, PASSABLE);
        s.air = true;
        return s;
    }

    private static class_2248 register(String name, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60656(name), block);
    }
}
