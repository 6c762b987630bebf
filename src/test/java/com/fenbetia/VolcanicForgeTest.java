/*
 * Tests the Nether forge boss. The main scenario places the structure, checks that a stray mob
 * loaded inside the arena is discarded, and strikes the bell to seal the gate and run the intro.
 * It then fights the released Pyrolizard to death and checks the defeat record, the reopened gate
 * and the Fire Tail drop. A shared helper strikes the bell with the player at the gate and returns
 * once the player is captured. Two tests then check that leaving for the Overworld or
 * disconnecting still ends the capture and gives the camera back.
 */
package com.fenbetia;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import com.fenbetia.client.CinematicCameraManager;
import com.fenbetia.entity.PyrolizardEntity;
import com.fenbetia.registry.ModEntities;
import com.fenbetia.registry.ModItems;
import com.fenbetia.world.BossDefeatedState;
import net.fabricmc.loader.host.Launcher;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** Job 13: the Forge Bell, the eruption cutscene, the Pyrolizard fight and its end. */
class VolcanicForgeTest {

    @Test
    void bellReleasesThePyrolizardWhoseDeathReopensTheForge() {
        Launcher game = Game.start();
        class_3218 nether = game.server.method_3847(class_1937.field_25180);
        assertTrue(class_2794.placeStructure(nether, class_2960.method_60655("fenbetia", "volcanic_heart_forge"), new class_2338(0, 32, 0)));
        class_2338 bell = new class_2338(8, 53, -40), gate = new class_2338(8, 49, -52); // arena origin (8, 48, 8)
        class_238 arena = new class_238(-60, 30, -60, 76, 80, 76);
        game.player.method_14251(nether, 8.5, 49, -34.5, 180, 0);

        class_1297 stray = ModEntities.CRYSTAL_MINION.method_5883(nether);
        stray.method_5808(8.5, 50, 8.5, 0, 0);
        nether.method_8649(stray);
        // The mob is added at the arena centre before the bell is struck, and it must already be
        // removed right after being added.
        assertTrue(stray.method_31481(), "a stray mob loading inside the arena is discarded");

        game.useBlock(bell);
        assertSame(class_2246.field_10092, nether.method_8320(gate).method_26204(), "the entrance is sealed");
        game.tick(60);
        game.useBlock(bell); // struck again during the intro: no second cutscene, no second boss
        // Together with the 60 ticks before, 400 ticks pass from the first strike, by which time
        // the boss has been released.
        game.tick(340);
        List<PyrolizardEntity> bosses = nether.method_8390(PyrolizardEntity.class, arena, e -> true);
        assertEquals(1, bosses.size());
        PyrolizardEntity boss = bosses.get(0);
        assertFalse(boss.method_5987() || boss.method_5655(), "released: AI on, no longer invulnerable");
        // A z below 17 places the boss on the platform side of the lava wall.
        assertTrue(boss.method_23321() < 17, "it leapt over the lava wall onto the platform: " + boss);

        game.player.method_14251(nether, 8.5, 49, 4.5, 0, 0); // walk up to it
        // Waits up to 600 ticks for the boss to become the player's attacker.
        for (int t = 0; t < 600 && game.player.method_6065() != boss; t++) game.tick();
        assertSame(boss, game.player.method_6065(), "the Pyrolizard attacks the player");

        int bar = game.player.actionBar.size();
        game.useBlock(bell);
        game.tick(1);
        assertEquals(bar, game.player.actionBar.size(), "no second eruption while the boss lives");

        // With an attack value of 250, the first hit only brings the boss to phase two and the
        // second, 11 ticks later, kills it.
        game.player.method_5996(class_5134.field_23721).method_6192(250);
        game.attack(boss);
        game.tick(11);
        assertTrue(boss.isPhaseTwo());
        game.attack(boss);
        assertTrue(boss.method_29504());
        // Here the defeat record is looked up through the server, while the other bosses' tests
        // pass the world.
        assertTrue(BossDefeatedState.get(game.server).isDefeated("lizard"));
        assertTrue(nether.method_8320(gate).method_26215(), "the entrance is open again");

        // Moving away and waiting 30 ticks lets the drop settle, and exactly one Fire Tail must
        // rest on the ground in the arena.
        game.player.method_14251(nether, 8.5, 49, -34.5, 180, 0); // step back, leave the drop lying
        game.tick(30);
        assertEquals(1, nether.method_8390(class_1542.class, arena,
                i -> i.method_6983().method_31574(ModItems.PYROLIZARD_FIRE_TAIL) && i.method_24828()).size(), "the Fire Tail lies on the ground");
    }

    /** The bell struck with the player at the gate: the eruption cutscene captures them. */
    private static Launcher capturedByTheEruption() {
        Launcher game = Game.start();
        class_3218 nether = game.server.method_3847(class_1937.field_25180);
        assertTrue(class_2794.placeStructure(nether, class_2960.method_60655("fenbetia", "volcanic_heart_forge"), new class_2338(0, 32, 0)));
        game.player.method_14251(nether, 8.5, 49, -34.5, 180, 0);
        // After 20 ticks both the effect and the cinematic camera show that the player is
        // captured.
        game.useBlock(new class_2338(8, 53, -40));
        game.tick(20);
        assertTrue(game.player.method_6059(class_1294.field_5909) && CinematicCameraManager.isActive(), "captured");
        return game;
    }

    @Test
    void aCapturedPlayerWhoLeavesForTheOverworldIsRestoredAtTheEnd() {
        Launcher game = capturedByTheEruption();
        game.player.method_14251(game.server.method_30002(), 0.5, 64, 0.5, 0, 0); // through a portal
        // 400 ticks carry past the end of the cutscene.
        game.tick(400);
        assertFalse(game.player.method_6059(class_1294.field_5909), "no longer held");
        assertFalse(CinematicCameraManager.isActive(), "the camera is the player's again");
    }

    @Test
    void aCapturedPlayerWhoDisconnectsIsRestoredOnTheirReturn() {
        Launcher game = capturedByTheEruption();
        game.rejoin(400); // away until after the cutscene
        // On return the effects saved at capture are put back first, and one tick later the ended
        // cutscene removes them.
        assertTrue(game.player.method_6059(class_1294.field_5909), "the saved effects come back");
        game.tick(1);
        assertFalse(game.player.method_6059(class_1294.field_5909), "no longer held");
        assertFalse(CinematicCameraManager.isActive(), "the camera is the player's again");
    }
}
