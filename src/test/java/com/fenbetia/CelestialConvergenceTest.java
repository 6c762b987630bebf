/*
 * Three ordered tests share one game and one ruin placed at (160, 64, 160) by placeRuin. Order 1
 * marks every boss defeated and checks that the three outer orbs light and aim at the pedestal,
 * and that a pedestal set down far away is activated too. Order 2 needs that active pedestal: the
 * Frame on it starts the summoning, the player is carried to the celestial realm, Aurelion is
 * fought to death through all four phases, and the player returns to the overworld. Order 3 starts
 * a fresh game to check the Ascension slam on a raised plateau.
 */
package com.fenbetia;

import static org.junit.jupiter.api.Assertions.*;

import com.fenbetia.block.CelestialConvergencePedestalBlock;
import com.fenbetia.block.ConvergenceOrbBlock;
import com.fenbetia.block.ConvergenceOrbBlockEntity;
import com.fenbetia.boss.AurelionArenaManager;
import com.fenbetia.entity.AurelionEntity;
import com.fenbetia.entity.CartomancerArdynEntity;
import com.fenbetia.registry.ModBlocks;
import com.fenbetia.registry.ModEntities;
import com.fenbetia.registry.ModItems;
import com.fenbetia.world.BossDefeatedState;
import net.fabricmc.loader.host.ClientRender;
import net.fabricmc.loader.host.Launcher;
import net.minecraft.*;
import org.junit.jupiter.api.*;

/** Jobs 15 and 16: the Celestial Convergence Ruin's orbs and pedestal, and the Aurelion fight, on one placed ruin. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class CelestialConvergenceTest {
    /**
     * Shared by the ordered tests and set once in placeRuin; order 2 depends on the state order 1
     * leaves.
     */
    static Launcher game;
    static class_3218 overworld;
    static final class_2338 PEDESTAL = new class_2338(168, 65, 168); // the ruin's centre in chunk (10, 10), 2 above its floor

    /**
     * Looks only at the main inventory list, not armour or offhand slots.
     */
    static boolean hasBlade() {
        return game.player.method_31548().field_7547.stream().anyMatch(s -> s.method_31574(ModItems.TRIARCH_BLADE));
    }

    @BeforeAll
    static void placeRuin() {
        game = Game.start();
        overworld = game.server.method_30002();
        // PEDESTAL at (168, 65, 168) is 8 east, 1 up and 8 south of this origin.
        assertTrue(class_2794.placeStructure(overworld, class_2960.method_60655("fenbetia", "celestial_convergence_ruin"), new class_2338(160, 64, 160)));
        // The player stands 2.5 blocks east of the pedestal, holding the Elemental Frame both
        // ordered tests use.
        game.player.method_14251(overworld, 170.5, 64, 168.5, 0, 0);
        game.player.method_6122(class_1268.field_5808, new class_1799(ModItems.ELEMENTAL_FRAME));
    }

    @Test @Order(1)
    void bossDefeatedAllLightsTheOrbsAndActivatesThePedestal() {
        game.useBlock(PEDESTAL); // dormant: the Frame summons nothing
        game.tick(5);
        assertFalse(AurelionArenaManager.isSummoningActive());
        // The latest action-bar message carries the 0/3 count, matched later by BOSSES_DEFEATED
        // reaching 3.
        assertTrue(game.player.actionBar.get(game.player.actionBar.size() - 1).contains("0/3"));

        game.player.method_14251(overworld, -120.5, 64, 168.5, 0, 0); // 18 chunks from the ruin: only the chunks the mod generates are loaded
        class_2338 placed = new class_2338(-117, 70, 171); // a pedestal set down off the 8-block grid, in a loaded chunk
        overworld.method_8501(placed, ModBlocks.CELESTIAL_CONVERGENCE_PEDESTAL.method_9564());
        // One command for every boss must light all orbs at the ruin and also reach the pedestal
        // at placed, far from it.
        game.run("bossdefeated all");
        game.tick(1);
        assertTrue(overworld.method_8320(placed).method_11654(CelestialConvergencePedestalBlock.ACTIVE), "the placed pedestal is found and activated");
        // The outer orbs sit 2 below the pedestal and 5 blocks north, west and east of it; each
        // must be LIT and aim its beam at PEDESTAL.
        for (class_2338 orb : new class_2338[] {PEDESTAL.method_10069(0, -2, -5), PEDESTAL.method_10069(-5, -2, 0), PEDESTAL.method_10069(5, -2, 0)}) {
            assertTrue(overworld.method_8320(orb).method_11654(ConvergenceOrbBlock.LIT), orb.toString());
            assertEquals(PEDESTAL, ((ConvergenceOrbBlockEntity) overworld.method_8321(orb)).getBeamTarget());
        }
        class_2680 pedestal = overworld.method_8320(PEDESTAL);
        assertEquals(3, pedestal.method_11654(CelestialConvergencePedestalBlock.BOSSES_DEFEATED));
        assertTrue(pedestal.method_11654(CelestialConvergencePedestalBlock.ACTIVE));
        // The player goes back beside the ruin so order 2 can use the pedestal from there.
        game.player.method_14251(overworld, 170.5, 64, 168.5, 0, 0);
    }

    @Test @Order(2)
    void theFrameOnTheActivePedestalSummonsAurelionWhoseDeathEndsTheQuest() {
        // Now that the pedestal is active, the same use starts the summoning at once.
        game.useBlock(PEDESTAL);
        assertTrue(AurelionArenaManager.isSummoningActive());
        // After 481 ticks the player is in the celestial realm and holds the Triarch Blade.
        game.tick(481);
        class_3218 realm = game.server.method_3847(Launcher.CELESTIAL_REALM);
        assertSame(realm, game.player.method_51469());
        assertTrue(hasBlade());
        assertFalse(game.breakBlock(new class_2338(20, 65, 0)), "no breaking in the realm");

        game.tick(399); // the fight starts 401 ticks after the entrance began (at 480), not one sooner
        // 481 + 399 = 880 ticks, one short of 480 + 401, so the single Aurelion is still held with
        // method_5987 true.
        assertEquals(1, realm.method_8390(AurelionEntity.class, new class_238(-40, -64, -40, 40, 200, 40), e -> e.method_5987()).size());
        game.tick(3); // the entrance cutscene ends: Aurelion is released
        AurelionEntity aurelion = realm.method_8390(AurelionEntity.class, new class_238(-40, -64, -40, 40, 200, 40), e -> true).get(0);
        assertFalse(aurelion.method_5987());
        game.player.method_31548().field_7545 = 1; // the Triarch Blade's slot
        game.player.method_6092(new class_1293(class_1294.field_5907, 100000, 4)); // Resistance V keeps the player standing
        java.util.Set<Integer> phases = new java.util.TreeSet<>();
        java.util.List<Double> slamPeaks = new java.util.ArrayList<>(); // Aurelion's highest point in the Ascension before each slam
        double peak = 0;
        // Up to 400 rounds of one attack and 11 ticks, with the player's velocity zeroed every
        // tick; the loop stops as soon as Aurelion dies.
        for (int i = 0; i < 400 && aurelion.method_5805(); i++) {
            game.attack(aurelion);
            for (int t = 0; t < 11; t++) {
                game.player.method_18799(class_243.field_1353);
                game.tick();
                phases.add(aurelion.getCurrentPhase());
                // peak holds Aurelion's highest y while in phase 3 and falls back to 0 in any
                // other phase, so a slam is recorded only during the Ascension.
                peak = aurelion.getCurrentPhase() == 3 ? Math.max(peak, aurelion.method_23318()) : 0;
                // A vertical velocity of exactly 1.5 marks the slam's hit; the peak at that tick
                // is kept.
                if (peak > 0 && game.player.method_18798().field_1351 == 1.5) slamPeaks.add(peak); // the slam's knock-up
            }
        }
        assertFalse(aurelion.method_5805());
        assertEquals(java.util.Set.of(0, 1, 2, 3), phases, "Judgment, Cleave and Ascension by health");
        assertFalse(slamPeaks.isEmpty(), "the landing slam hits");
        // Every recorded peak is above y 75, so each slam hit came after a rise rather than at
        // lift-off.
        assertTrue(slamPeaks.stream().allMatch(y -> y > 75), "the slam lands after the crash, not at lift-off: " + slamPeaks);
        assertTrue(BossDefeatedState.get(overworld).isDefeated("aurelion"));

        // At x 40.5 the player is past the boundary; 10 ticks later the x velocity is -1.8, back
        // toward the centre, and effect field_5909 is on the player.
        game.player.method_14251(realm, 40.5, 65, 0.5, 0, 0); // out of the boundary: pushed back
        game.tick(10);
        assertEquals(-1.8, game.player.method_18798().field_1352, 0.01);
        assertTrue(game.player.method_6059(class_1294.field_5909));

        // 640 more ticks end the victory: back in the overworld with the Frame, without the Blade,
        // and with the closing caption on the HUD.
        game.tick(640);
        assertSame(overworld, game.player.method_51469());
        assertTrue(game.player.method_6047().method_31574(ModItems.ELEMENTAL_FRAME));
        assertFalse(hasBlade());
        assertTrue(ClientRender.lastHudText().contains("And so"), ClientRender.lastHudText());

        // Ardyn is looked up within 50 blocks of the overworld origin.
        CartomancerArdynEntity ardyn = overworld.method_8390(CartomancerArdynEntity.class, new class_238(-50, -64, -50, 50, 320, 50), e -> true).get(0);
        game.interact(ardyn);
        game.tick(1);
        assertTrue(ClientRender.lastText().contains("The Triarch has fallen"), ClientRender.lastText());
    }

    @Test @Order(3)
    void theAscensionSlamLandsOnHighGround() {
        // A fresh game, apart from the shared static one.
        Launcher game = Game.start();
        class_3218 world = game.server.method_30002();
        // A 21 by 21 stone layer at y 90, from (290, 90, 290) to (310, 90, 310).
        for (class_2338 p : class_2338.method_10097(new class_2338(290, 90, 290), new class_2338(310, 90, 310)))
            world.method_8501(p, class_2246.field_10340.method_9564()); // a stone plateau: its ground is at y 91
        // The player stands 2 blocks east of where Aurelion is placed.
        game.player.method_14251(world, 302.5, 91, 300.5, 0, 0);
        game.player.method_6092(new class_1293(class_1294.field_5907, 100000, 4));
        AurelionEntity aurelion = (AurelionEntity) ModEntities.AURELION.method_5883(world);
        aurelion.method_5808(300.5, 91, 300.5, 0, 0);
        world.method_8649(aurelion);
        // A fifth of max health starts Aurelion straight in the Ascension without fighting down to
        // it.
        aurelion.method_6033(aurelion.method_6063() * 0.2f); // below 30%: the Ascension
        aurelion.method_5980(game.player);
        double peak = 0;
        boolean slammed = false;
        // At most 120 ticks; the loop stops on the first tick the player's vertical velocity is
        // 1.5.
        for (int t = 0; t < 120 && !slammed; t++) {
            game.player.method_18799(class_243.field_1353);
            game.tick();
            peak = Math.max(peak, aurelion.method_23318());
            slammed = game.player.method_18798().field_1351 == 1.5; // the slam's knock-up
        }
        // Above y 100 means Aurelion climbed more than 9 blocks over the plateau's y 91.
        assertTrue(peak > 100, "Aurelion rose: " + peak);
        assertTrue(slammed, "the landing slam hits on the plateau");
        // Aurelion ends at y 91 within 0.01, the plateau's top, when the slam hits.
        assertEquals(91, aurelion.method_23318(), 0.01, "it slams on landing");
    }
}
