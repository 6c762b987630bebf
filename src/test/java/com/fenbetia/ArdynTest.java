/*
 * Two tests drive a started game through Cartomancer Ardyn. The first pages through his six-page
 * greeting, closes it, checks that a stage-0 Cartograph and the bag were handed over, then
 * restarts on the same run directory to see Ardyn is not spawned twice. The second places two
 * structures, opens a stage-0 Cartograph, then brings Ardyn the Pyrolizard's fire tail and reads
 * the raised stage in the tooltip and the coordinates on the Cartograph's screen. ardyns and find
 * are the world and inventory lookups both tests share.
 */
package com.fenbetia;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.List;

import com.fenbetia.entity.CartomancerArdynEntity;
import com.fenbetia.item.ElementalCartographItem;
import com.fenbetia.registry.ModItems;
import net.fabricmc.loader.host.ClientRender;
import net.fabricmc.loader.host.Launcher;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** Jobs 4 and 5: Cartomancer Ardyn's dialogue and gifts, and the Elemental Cartograph. */
class ArdynTest {

    /**
     * Every Ardyn in the overworld inside a box 200 blocks wide around the origin, across the full
     * build height; the filter accepts all.
     */
    private static List<CartomancerArdynEntity> ardyns(Launcher game) {
        return game.server.method_30002().method_8390(CartomancerArdynEntity.class,
                new class_238(-100, -64, -100, 100, 320, 100), e -> true);
    }

    /**
     * Returns the first main-inventory stack holding the item, or null when none does, which the
     * callers test with assertNull and assertNotNull.
     */
    private static class_1799 find(Launcher game, class_1792 item) {
        for (class_1799 s : game.player.method_31548().field_7547) if (s.method_7909() == item) return s;
        return null;
    }

    @Test
    void firstVisitOpensStageZeroDialogueAndHandsOutCartographAndBagAndArdynSpawnsOnce() {
        // A named run directory lets the second start below reload this same saved world.
        File dir = Game.newRunDir();
        Launcher game = Game.start(dir);
        game.tick(2);
        // get(0) needs at least one Ardyn to exist after the two ticks.
        game.interact(ardyns(game).get(0));
        game.tick(1);
        assertTrue(ClientRender.lastText().contains("Greetings, traveler") && ClientRender.lastText().contains("Page 1 / 6"),
                ClientRender.lastText());
        // Pages 2 to 6 take five clicks on Next, each followed by a tick before the screen text is
        // read.
        for (int page = 2; page <= 6; page++) {
            game.client.field_1755.clickButton("Next \u25ba");
            game.tick(1);
            assertTrue(ClientRender.lastText().contains("Page " + page + " / 6"), ClientRender.lastText());
        }
        assertTrue(ClientRender.lastText().contains("I have prepared an"), ClientRender.lastText());
        game.client.field_1755.clickButton("Close");
        // Close leaves the client with no screen at all.
        assertNull(game.client.field_1755);

        assertEquals(0, ElementalCartographItem.getStage(find(game, ModItems.ELEMENTAL_CARTOGRAPH)));
        assertNotNull(find(game, ModItems.ELEMENTAL_BAG));
        assertTrue(game.player.chat.stream().anyMatch(c -> c.contains("hands you the Elemental Cartograph")), game.player.chat::toString);

        game.stop();
        // Starting again from dir keeps the saved world, so exactly one Ardyn shows the spawn is
        // remembered across starts.
        game = Game.start(dir);
        game.tick(2);
        assertEquals(1, ardyns(game).size(), "Ardyn is not spawned again on the next start");
    }

    @Test
    void fireTailVisitRaisesStageTwoAndTheCartographShowsItsMarkersAndCoordinates() {
        Launcher game = Game.start();
        // Origins (200, 64, 0) and (-160, 32, 96) are why the screen later shows X:200 Z:8 and
        // X:-152 Z:104, offsets of (0, 8) and (8, 8) from them.
        assertTrue(class_2794.placeStructure(game.server.method_30002(),
                class_2960.method_60655("fenbetia", "void_ritual_arena"), new class_2338(200, 64, 0)));
        assertTrue(class_2794.placeStructure(game.server.method_3847(class_1937.field_25180),
                class_2960.method_60655("fenbetia", "volcanic_heart_forge"), new class_2338(-160, 32, 96)));
        game.tick(2);
        // this test runs first in its JVM: the client has had no map update yet
        game.player.method_31548().method_7394(ElementalCartographItem.create(0));
        // A stage-0 Cartograph shows the Frozen Sanctum as Searching, and its text must not
        // contain X:0 Z:0.
        game.useItem(class_1268.field_5808);
        game.tick(1);
        assertTrue(ClientRender.lastText().contains("Frozen Sanctum | Searching...")
                && !ClientRender.lastText().contains("X:0 Z:0"), ClientRender.lastText());
        // method_1507(null) closes the open screen before Ardyn is approached.
        game.client.method_1507(null);
        CartomancerArdynEntity ardyn = ardyns(game).get(0);
        // The first visit comes before the fire tail is in the inventory; the second, with it,
        // gives the Pyrolizard line.
        game.interact(ardyn);
        game.player.method_31548().method_7394(new class_1799(ModItems.PYROLIZARD_FIRE_TAIL));
        game.interact(ardyn);
        game.tick(1);
        assertTrue(ClientRender.lastText().contains("The Pyrolizard has fallen"), ClientRender.lastText());
        game.client.method_1507(null);

        class_1799 map = find(game, ModItems.ELEMENTAL_CARTOGRAPH);
        // The Cartograph found in the inventory now reads stage 2 after the second visit.
        assertEquals(2, ElementalCartographItem.getStage(map), "the later visit updates the Cartograph");
        // The tooltip lines are turned to strings and joined by List.toString, so each contains
        // check looks across the whole tooltip.
        String tooltip = map.method_7950(class_1792.class_9635.field_51353, game.player, class_1836.field_41070).stream()
                .map(class_2561::getString).toList().toString();
        assertTrue(tooltip.contains("Void structures: VISIBLE") && tooltip.contains("Light ruins: LOCKED"), tooltip);
        // Selecting the Cartograph's index as the held slot makes it the main-hand item that
        // useItem opens.
        game.player.method_31548().field_7545 = game.player.method_31548().field_7547.indexOf(map);
        game.useItem(class_1268.field_5808);
        game.tick(1);
        String screen = ClientRender.lastText();
        assertTrue(screen.contains("Void Pool | X:200 Z:8"), screen);
        assertTrue(screen.contains("Volcanic Forge | X:-152 Z:104"), screen);
        assertTrue(screen.contains("Voidmarsh") && screen.contains("✔ Fire Boss") && screen.contains("○ Void Boss"), screen);
    }
}
