/*
 * Drives one end-to-end scenario for the Frozen Sanctum boss. It places the structure and scans a
 * box for the altar and the nodes. It then uses the altar and breaks the nodes one by one,
 * checking that only the last break seals the doorway and starts the cutscene, and that the Warden
 * is released after it. The player, given raised armour and attack values, kills the Warden, and
 * the test checks the defeat record, the reopened doorway, the dropped item and that a defeated
 * Warden cannot be woken again. Every step shares one world, player and tick clock, so each
 * assertion depends on the calls made before it.
 */
package com.fenbetia;

import static org.junit.jupiter.api.Assertions.*;

import com.fenbetia.cinematic.BossCutsceneRegistry;
import com.fenbetia.entity.CrystalFrostWardenEntity;
import com.fenbetia.registry.ModBlocks;
import com.fenbetia.registry.ModItems;
import com.fenbetia.world.BossDefeatedState;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.loader.host.Launcher;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** Job 12: the Frozen Sanctum's altar and nodes, the sealed arena and cutscene, the Crystal Frost Warden fight and its end. */
class FrozenSanctumTest {

    @Test
    void breakingTheNodesAwakensTheWardenWhoseDeathReopensTheSanctum() {
        Launcher game = Game.start();
        class_3218 world = game.server.method_30002();
        assertTrue(class_2794.placeStructure(world, class_2960.method_60655("fenbetia", "frozen_crystal_sanctum"), new class_2338(0, 64, 160)));
        // The box used to find the Warden and its drop spans y 55 to 110, taller than the block
        // scan below, which only covers y 60 to 80.
        class_238 arena = new class_238(-30, 55, 200, 50, 110, 270);
        class_2338 altar = null;
        List<class_2338> nodes = new ArrayList<>();
        // Each position is copied with method_10062 before it is kept, because the iteration
        // reuses one mutable position. If no altar is found, altar stays null and the doorway box
        // below throws.
        for (class_2338 p : class_2338.method_10097(new class_2338(-30, 60, 200), new class_2338(50, 80, 270))) {
            class_2248 b = world.method_8320(p).method_26204();
            if (b == ModBlocks.CRYSTAL_ALTAR) altar = p.method_10062();
            if (b == ModBlocks.CRYSTAL_NODE) nodes.add(p.method_10062());
        }
        // The doorway the generator cuts: altar x ± 4, the arena floor + 1 .. + 10, 24 and 25 blocks north of the altar.
        List<class_2338> doorway = new ArrayList<>();
        // With the altar at (ax, ay, az), the box runs from (ax-4, ay-5, az-25) to (ax+4, ay+4,
        // az-24): 9 wide, 10 high and 2 deep, so 180 positions must all be air.
        for (class_2338 p : class_2338.method_10097(altar.method_10069(-4, -5, -25), altar.method_10069(4, 4, -24))) doorway.add(p.method_10062());
        assertTrue(doorway.stream().allMatch(p -> world.method_8320(p).method_26215()), "the generated doorway is open");
        // The player is placed 4 below the altar and 7.5 blocks north of its centre, well south of
        // the doorway 24 blocks north, so the seal shuts the player in with the Warden.
        game.player.method_14251(world, altar.method_10263() + 0.5, altar.method_10264() - 4, altar.method_10260() - 7.5, 0, 0);

        game.useBlock(altar);
        assertEquals("§b§oDestroy all 20 crystal shrines to awaken the Warden...", last(game.player.actionBar));
        // Breaks every node but the last. The message counts the nodes left, so with 20 nodes it
        // reads 1 after 19 breaks.
        for (int i = 0; i < nodes.size() - 1; i++) assertTrue(game.breakBlock(nodes.get(i)));
        assertEquals("§b§o1 crystal shrine remain...", last(game.player.actionBar));
        assertTrue(doorway.stream().allMatch(p -> world.method_8320(p).method_26215()), "still open while a node remains");

        game.breakBlock(nodes.get(nodes.size() - 1));
        assertTrue(doorway.stream().allMatch(p -> world.method_8320(p).method_27852(class_2246.field_10225)), "the seal closes the whole doorway");
        assertTrue(BossCutsceneRegistry.isAnyCutsceneActive());
        // The 260 ticks of the cutscene are split in half. After the first 130 the Warden exists
        // but is held; after all 260 the cutscene has ended and it is free.
        game.tick(130);
        CrystalFrostWardenEntity warden = world.method_8390(CrystalFrostWardenEntity.class, arena, e -> true).get(0);
        assertTrue(warden.method_5987() && warden.method_5655(), "frozen during the cutscene");
        game.tick(130);
        assertFalse(BossCutsceneRegistry.isAnyCutsceneActive());
        assertFalse(warden.method_5987() || warden.method_5655(), "released");

        game.player.method_5996(class_5134.field_23724).method_6192(20); // as a full set of armour would
        // Waits up to 100 ticks for the Warden to become the player's attacker, stopping as soon
        // as it does.
        for (int t = 0; t < 100 && game.player.method_6065() != warden; t++) game.tick(1);
        assertSame(game.player, warden.method_5968());
        assertSame(warden, game.player.method_6065(), "the Warden comes down and strikes the player");
        // An attack value of 80 allows at most eight hits. Hits after the first wait 11 ticks so
        // that each one lands, and the loop stops once the Warden dies.
        game.player.method_5996(class_5134.field_23721).method_6192(80);
        for (int hits = 0; hits < 8 && warden.method_5805(); hits++) {
            if (hits > 0) game.tick(11);
            game.attack(warden);
        }
        assertTrue(game.player.method_5805() && !warden.method_5805());
        assertTrue(warden.isPhaseTwo() && warden.isPhaseThree(), "phases at 50% and 25%");
        // The defeat record, the reopening and the drop are checked five ticks after the death, so
        // they may trail it by a few ticks.
        game.tick(5);
        assertTrue(BossDefeatedState.get(world).isDefeated("warden"));
        assertTrue(doorway.stream().allMatch(p -> world.method_8320(p).method_26215()), "the entrance is open again");
        assertFalse(world.method_8390(class_1542.class, arena, e -> e.method_6983().method_31574(ModItems.FROST_CORE)).isEmpty());

        // A node is put back and broken to show that the trigger consults the defeat record, not
        // only whether nodes remain.
        world.method_8501(nodes.get(0), ModBlocks.CRYSTAL_NODE.method_9564());
        game.breakBlock(nodes.get(0));
        assertFalse(BossCutsceneRegistry.isAnyCutsceneActive(), "a defeated Warden does not wake again");
        assertTrue(doorway.stream().allMatch(p -> world.method_8320(p).method_26215()), "a defeated Warden's sanctum stays open");
    }

    /**
     * Returns the newest line; an empty list throws an index error.
     */
    private static String last(List<String> lines) { return lines.get(lines.size() - 1); }
}
