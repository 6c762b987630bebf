/*
 * Tests the Void Ritual Arena boss. The main scenario lights the altar with the Fire Tail and
 * checks the doorway seal, the dome built after the intro, the single Serpent and its immunity
 * while the outer altars stand. It then breaks all the altars, kills the Serpent and checks the
 * reopening, the dome's removal and the drop. Other tests check that the dome roofs every column
 * within radius 30, that the bite holds the player, and that bubbles reach a player on the ground.
 * The last two tests spawn a Serpent with a helper instead of the structure, and domeBlocks counts
 * blocks above the generated build to tell when the dome stands.
 */
package com.fenbetia;

import static org.junit.jupiter.api.Assertions.*;

import com.fenbetia.cinematic.BossCutsceneRegistry;
import com.fenbetia.entity.VoidmarshSerpentEntity;
import com.fenbetia.registry.ModBlocks;
import com.fenbetia.registry.ModEntities;
import com.fenbetia.registry.ModItems;
import com.fenbetia.world.BossDefeatedState;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.loader.host.Launcher;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** Job 14: the Void Ritual Arena's altar lit with the Fire Tail, the Voidmarsh Serpent fought and killed. */
class VoidRitualArenaTest {

    @Test
    void fireTailSummonsTheSerpentWhoseDeathReopensTheArena() {
        Launcher game = Game.start();
        class_3218 world = game.server.method_30002();
        assertTrue(class_2794.placeStructure(world, class_2960.method_60655("fenbetia", "void_ritual_arena"), new class_2338(200, 64, 200)));
        int water = 63;                                           // the flat ground's top: the pool's surface
        class_2338 altar = new class_2338(200, water + 8, 200);   // atop the central dais
        class_2338 doorway = new class_2338(202, water + 1, 164); // the north doorway's slot beside the gate tower
        assertSame(ModBlocks.VOID_SERPENT_SUMMONING_ALTAR, world.method_8320(altar).method_26204());
        game.player.method_14251(world, 203.5, water + 3, 200.5, 0, 0);
        game.player.method_5684(true);

        game.useBlock(altar); // without the Fire Tail
        assertFalse(BossCutsceneRegistry.isAnyCutsceneActive());
        // The doorway is still air, so using the altar without the Fire Tail changes nothing.
        assertTrue(world.method_8320(doorway).method_26215());

        game.player.method_6122(class_1268.field_5808, new class_1799(ModItems.PYROLIZARD_FIRE_TAIL));
        game.useBlock(altar);
        assertTrue(BossCutsceneRegistry.isAnyCutsceneActive());
        for (int dy = 0; dy < 4; dy++)
            assertSame(ModBlocks.VOIDSTONE, world.method_8320(doorway.method_10086(dy)).method_26204(), "sealed at +" + dy);
        // No dome exists yet at the start; it stands only after the intro.
        assertEquals(0, domeBlocks(world));
        game.tick(60);
        game.useBlock(altar); // lit again during the intro: no second cutscene, no second Serpent
        // Together with the 60 ticks before, 381 ticks pass, the same wait the dome test uses
        // before it checks the roof.
        game.tick(321);
        assertFalse(BossCutsceneRegistry.isAnyCutsceneActive());
        assertTrue(domeBlocks(world) > 1000, "the dome stands");
        List<VoidmarshSerpentEntity> serpents = world.method_8390(VoidmarshSerpentEntity.class,
                new class_238(160, 0, 160, 240, 120, 240), e -> true);
        // Exactly one Serpent exists, even though the altar was used again during the intro.
        assertEquals(1, serpents.size());
        VoidmarshSerpentEntity serpent = serpents.get(0);
        assertFalse(serpent.method_5987() || serpent.method_5655(), "released: AI on, vulnerable");
        assertTrue(world.method_8320(serpent.method_24515()).method_27852(class_2246.field_10382), "in the water");

        game.useBlock(altar); // the Serpent lives
        assertFalse(BossCutsceneRegistry.isAnyCutsceneActive());

        // One damage source from the player is reused for every hit below.
        class_1282 hit = game.player.method_48923().method_48802(game.player);
        serpent.method_5643(hit, 200);
        game.tick(52); // phase 2, and an altar check has run
        assertTrue(serpent.isPhaseTwo());
        float health = serpent.method_6032();
        // The 100 damage is absorbed in full while the outer altars stand.
        serpent.method_5643(hit, 100);
        assertEquals(health, serpent.method_6032(), "outer altars stand: no damage");

        List<class_2338> altars = new ArrayList<>();
        // Scans from the water line up 20 blocks across the arena for every ritual altar.
        for (class_2338 p : class_2338.method_10097(new class_2338(164, water, 164), new class_2338(236, water + 20, 236)))
            if (world.method_8320(p).method_26204() == ModBlocks.VOID_RITUAL_ALTAR) altars.add(p.method_10062());
        assertEquals(10, altars.size()); // 4 outer altars, 6 pillar crowns
        altars.forEach(game::breakBlock);
        // Up to 8 hits of 100, each after 41 ticks, stopping once the Serpent dies.
        for (int i = 0; i < 8 && serpent.method_5805(); i++) {
            game.tick(41);
            serpent.method_5643(hit, 100);
        }
        assertTrue(serpent.method_29504());
        // The 61 ticks after the death let the defeat record, the reopened doorway and the removed
        // dome take effect.
        game.tick(61);
        assertTrue(BossDefeatedState.get(world).isDefeated("serpent"));
        for (int dy = 0; dy < 4; dy++)
            assertTrue(world.method_8320(doorway.method_10086(dy)).method_26215(), "open at +" + dy);
        assertEquals(0, domeBlocks(world));
        // The drop is searched within 30 blocks of the Serpent's box, and exactly one Void Fang
        // resting on the ground must be found.
        assertTrue(world.method_8390(class_1542.class, serpent.method_5829().method_1014(30),
                e -> e.method_6983().method_31574(ModItems.VOID_FANG) && e.method_24828()).size() == 1, "a Void Fang on the ground");
    }

    @Test
    void theDomeRoofsTheArenaUpToItsApex() {
        Launcher game = Game.start();
        class_3218 world = game.server.method_30002();
        assertTrue(class_2794.placeStructure(world, class_2960.method_60655("fenbetia", "void_ritual_arena"), new class_2338(200, 64, 200)));
        class_2338 altar = new class_2338(200, 71, 200);
        game.player.method_14251(world, 203.5, 66, 200.5, 0, 0);
        game.player.method_5684(true);
        game.player.method_6122(class_1268.field_5808, new class_1799(ModItems.PYROLIZARD_FIRE_TAIL));
        game.useBlock(altar);
        // Waits 381 ticks, as in the main scenario, so that the intro ends and the dome is built.
        game.tick(381);
        for (int dx = -30; dx <= 30; dx++) // every column within 30 of the dome's centre (201, 201) is roofed above the generator's build
            for (int dz = -30; dz <= 30; dz++) {
                // Skips columns outside radius 30, since 30² = 900. For example, (18, 24) gives
                // 324 + 576 = 900 and is checked, while (21, 22) gives 441 + 484 = 925 and is
                // skipped.
                if (dx * dx + dz * dz > 900) continue;
                int roof = 0;
                // Each column counts dome blocks between y 86 and 108, and one is enough.
                for (int y = 86; y <= 108; y++) {
                    class_2248 b = world.method_8320(new class_2338(201 + dx, y, 201 + dz)).method_26204();
                    if (b == ModBlocks.VOIDSTONE || b == class_2246.field_22423) roof++;
                }
                assertTrue(roof > 0, "open at " + dx + ", " + dz);
            }
    }

    /** A Serpent released on the flat ground (its top at y 63) at (x, 64, z), hunting the player. */
    private static VoidmarshSerpentEntity serpentOnTheGround(Launcher game, double x, double z) {
        class_3218 world = game.server.method_30002();
        // Spawned straight from its entity type and given the player as its target, with no
        // structure or cutscene involved.
        VoidmarshSerpentEntity serpent = (VoidmarshSerpentEntity) ModEntities.VOIDMARSH_SERPENT.method_5883(world);
        serpent.method_5808(x, 64, z, 0, 0);
        world.method_8649(serpent);
        serpent.method_5980(game.player);
        return serpent;
    }

    @Test
    void theBiteHoldsThePlayerInTheSerpentsJaws() {
        Launcher game = Game.start();
        class_3218 world = game.server.method_30002();
        game.player.method_6092(new class_1293(class_1294.field_5907, 100000, 4));
        VoidmarshSerpentEntity serpent = serpentOnTheGround(game, 40.5, 40.5);
        // For up to 300 ticks, each tick puts the player 3 blocks east of the Serpent again, until
        // the Trapped message appears.
        for (int t = 0; t < 300 && !String.join("", game.player.actionBar).contains("Trapped"); t++) {
            game.player.method_14251(world, serpent.method_23317() + 3, 64, serpent.method_23321(), 0, 0); // within biting reach
            game.tick();
        }
        assertTrue(String.join("", game.player.actionBar).contains("Trapped in the serpent's jaws"));
        for (int t = 0; t < 20; t++) {
            game.tick();
            // For 20 ticks the player's height must stay within 0.3 of the Serpent's y plus 1.8.
            assertEquals(serpent.method_23318() + 1.8, game.player.method_23318(), 0.3, "held up in the jaws");
        }
    }

    @Test
    void theVoidBubblesBurstWithinReachOfPlayersOnTheGround() {
        Launcher game = Game.start();
        class_3218 world = game.server.method_30002();
        // Fills a 3 × 3 × 3 block at x and z 39 to 41, y 64 to 66, except the centre column at
        // (40, 40), leaving a one-block shaft for the Serpent.
        for (class_2338 p : class_2338.method_10097(new class_2338(39, 64, 39), new class_2338(41, 66, 41)))
            if (p.method_10263() != 40 || p.method_10260() != 40)
                world.method_8501(p, class_2246.field_10340.method_9564()); // a pen that keeps the Serpent in place
        VoidmarshSerpentEntity serpent = serpentOnTheGround(game, 40.5, 40.5);
        game.player.method_14251(world, 70.5, 64, 40.5, 0, 0); // out of reach of the lunge, the slam and the bite
        boolean hit = false;
        for (int t = 0; t < 1200 && !hit; t++) {
            game.tick();
            // Any health below the maximum counts as a hit; the loop waits up to 1200 ticks.
            hit = game.player.method_6032() < game.player.method_6063();
        }
        assertTrue(hit, "a bubble bursts on the player");
        // The Serpent is still at y 64, so the bubbles, not its own movement, reached the player
        // 30 blocks away.
        assertEquals(64, serpent.method_23318(), 0.01);
    }

    /** Dome blocks above everything the arena's generator builds. */
    private static int domeBlocks(class_3218 world) {
        int n = 0;
        // The box from (164, 86, 164) to (237, 108, 237) holds 74 × 23 × 74 positions; voidstone
        // and the other dome block are both counted.
        for (class_2338 p : class_2338.method_10097(new class_2338(164, 86, 164), new class_2338(237, 108, 237))) {
            class_2248 b = world.method_8320(p).method_26204();
            if (b == ModBlocks.VOIDSTONE || b == class_2246.field_22423) n++;
        }
        return n;
    }
}
