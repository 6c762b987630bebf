/*
 * Checks world generation after Game.start in three tests. Four structures are placed with
 * class_2794.placeStructure and found again by a search around the placement point. Each is then
 * probed at fixed offsets from the found start for key blocks, block properties and open passages.
 * Two features are run directly, each with a seed found by trial so that its chance roll passes,
 * and are then probed the same way. The last test checks that the overworld preset's biome list
 * and the nether additions include the mod's biome keys.
 */
package com.fenbetia;

import static org.junit.jupiter.api.Assertions.*;

import com.fenbetia.block.CelestialConvergencePedestalBlock;
import com.fenbetia.block.ConvergenceOrbBlock;
import com.fenbetia.registry.ModBlocks;
import com.fenbetia.registry.ModFeatures;
import com.fenbetia.world.biome.ModBiomeKeys;
import java.util.List;
import net.fabricmc.fabric.api.biome.v1.NetherBiomes;
import net.fabricmc.loader.host.Launcher;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** Jobs 17 and 18: the four structures generate into a world and are located; the two features place their whole arenas;
 *  the biomes join the overworld and the nether. */
class WorldgenTest {

    /** Places the structure at pos and returns where locateStructure finds its start. */
    private static class_2338 placeAndLocate(class_3218 world, String path, class_2338 pos) {
        class_2960 id = class_2960.method_60655("fenbetia", path);
        // The structure path is also the failure message, so a failed placement or search names
        // the structure.
        assertTrue(class_2794.placeStructure(world, id, pos), path);
        // The search is centred on pos with 100 as its radius argument. A null result fails at the
        // next assertion, before getFirst is reached.
        var found = world.method_14178().method_12129()
                .method_12103(world, class_6885.method_40246(class_2794.structureEntry(id)), pos, 100, false);
        assertNotNull(found, path);
        // The first element of the result is the start that every later offset in the tests is
        // measured from.
        return found.getFirst();
    }

    private static void assertBlock(class_3218 world, class_2338 pos, class_2248 block) {
        // Only the block is compared, by identity, and not the state's properties. The position's
        // text is the failure message.
        assertSame(block, world.method_8320(pos).method_26204(), pos.toString());
    }

    @Test
    void structuresHoldTheirKeyBlocksAndAreLocated() {
        Launcher game = Game.start();
        class_3218 overworld = game.server.method_30002();
        class_3218 nether = game.server.method_3847(class_1937.field_25180);

        // The forge goes into the nether at y 32. Its bell is expected 5 up and 48 along negative
        // z from the located start.
        class_2338 forge = placeAndLocate(nether, "volcanic_heart_forge", new class_2338(0, 32, 0));
        assertBlock(nether, forge.method_10069(0, 5, -48), ModBlocks.FORGE_BELL);

        class_2338 sanctum = placeAndLocate(overworld, "frozen_crystal_sanctum", new class_2338(0, 64, 0));
        class_2338 arena = sanctum.method_10077(65);
        // The altar sits 6 above arena. The feature test reaches the same altar at offset (0, 6,
        // 65) from the feature's origin.
        assertBlock(overworld, arena.method_10086(6), ModBlocks.CRYSTAL_ALTAR);
        // There are four nodes, 14 blocks out on each side of arena and 4 up.
        for (int[] o : new int[][]{{14, 0}, {-14, 0}, {0, 14}, {0, -14}})
            assertBlock(overworld, arena.method_10069(o[0], 4, o[1]), ModBlocks.CRYSTAL_NODE);
        for (int dz = -27; dz <= -22; dz++) // the passage from the antechamber through the arena's shell is open
            for (int dy = 1; dy <= 2; dy++)
                assertTrue(overworld.method_8320(arena.method_10069(2, dy, dz)).method_26215(), "passage " + dz + "/" + dy);

        class_2338 ritual = placeAndLocate(overworld, "void_ritual_arena", new class_2338(400, 64, 0));
        assertBlock(overworld, ritual.method_10086(8), ModBlocks.VOID_SERPENT_SUMMONING_ALTAR);
        for (int[] o : new int[][]{{22, 0}, {-22, 0}, {0, 22}, {0, -22}})
            assertBlock(overworld, ritual.method_10069(o[0], 7, o[1]), ModBlocks.VOID_RITUAL_ALTAR);
        for (class_2338 p : class_2338.method_10097(ritual.method_10069(-2, 1, -36), ritual.method_10069(2, 4, -33)))
            assertTrue(overworld.method_8320(p).method_26215(), "north doorway " + p); // five wide, four high, through the wall

        class_2338 ruin = placeAndLocate(overworld, "celestial_convergence_ruin", new class_2338(-400, 64, 0));
        class_2680 pedestal = overworld.method_8320(ruin.method_10086(2));
        assertSame(ModBlocks.CELESTIAL_CONVERGENCE_PEDESTAL, pedestal.method_26204());
        // The pedestal two above the start must begin with ACTIVE false.
        assertFalse(pedestal.method_11654(CelestialConvergencePedestalBlock.ACTIVE));
        // Index i pairs an offset with a type: (0, -5) is WARDEN, (-5, 0) is LIZARD and (5, 0) is
        // SERPENT, all at the start's own height.
        int[][] orbs = {{0, -5}, {-5, 0}, {5, 0}};
        List<ConvergenceOrbBlock.OrbType> types = List.of(ConvergenceOrbBlock.OrbType.WARDEN,
                ConvergenceOrbBlock.OrbType.LIZARD, ConvergenceOrbBlock.OrbType.SERPENT);
        for (int i = 0; i < 3; i++) {
            class_2680 orb = overworld.method_8320(ruin.method_10069(orbs[i][0], 0, orbs[i][1]));
            assertSame(ModBlocks.CONVERGENCE_ORB, orb.method_26204());
            // Every orb must begin unlit.
            assertFalse(orb.method_11654(ConvergenceOrbBlock.LIT));
            assertSame(types.get(i), orb.method_11654(ConvergenceOrbBlock.TYPE));
        }
    }

    @Test
    void featuresPlaceTheirWholeArena() {
        Launcher game = Game.start();
        class_3218 overworld = game.server.method_30002();
        long seed = 0;
        while (class_5819.method_43053(seed).method_43048(200) != 0) seed++; // the 1-in-200 roll passes
        class_2338 pos = new class_2338(800, 64, 0);
        assertTrue(ModFeatures.VOID_RITUAL_ARENA_FEATURE.method_13151(new class_5821<>(overworld, class_5819.method_43053(seed), pos)));
        for (int[] o : new int[][]{{22, 0}, {-22, 0}, {0, 22}, {0, -22}})
            assertBlock(overworld, pos.method_10069(o[0], 7, o[1]), ModBlocks.VOID_RITUAL_ALTAR);
        assertBlock(overworld, pos.method_10069(14, 14, 0), ModBlocks.VOID_RITUAL_ALTAR); // a pillar's crown

        seed = 0;
        while (class_5819.method_43053(seed).method_43048(150) != 0) seed++; // the 1-in-150 roll passes
        pos = new class_2338(-800, 64, 0);
        assertTrue(ModFeatures.FROZEN_SANCTUM_FEATURE.method_13151(new class_5821<>(overworld, class_5819.method_43053(seed), pos)));
        assertBlock(overworld, pos.method_10069(0, 6, 65), ModBlocks.CRYSTAL_ALTAR);
    }

    @Test
    void overworldPresetAndNetherGainTheModBiomes() {
        Game.start();
        List<class_5321<class_1959>> overworld = class_8197.class_5305.field_34499.comp_1310().apply(class_1959::entryOf)
                .method_38128().stream().map(p -> p.getSecond().method_40230().orElseThrow()).toList();
        assertTrue(overworld.containsAll(List.of(ModBiomeKeys.FROSTVEIL_EXPANSE, ModBiomeKeys.CELESTIAL_GLADE, ModBiomeKeys.VOIDMARSH)),
                overworld.toString());
        // The vanilla plains key must still be in the list alongside the mod's three biomes.
        assertTrue(overworld.contains(class_5321.method_29179(class_7924.field_41236, class_2960.method_60656("plains"))));
        // In the stub NetherBiomes this holds only if addNetherBiome was given this same key
        // object, because the stub compares with ==.
        assertTrue(NetherBiomes.canGenerateInNether(ModBiomeKeys.PYROCLAST_WASTES));
    }
}
