/*
 * Covers the mod's items in separate tests, each on a fresh game. The tests check that soulbound
 * stacks refuse to leave the inventory and come back after death, and that the four-piece Aurelion
 * set gives health, gliding and a timed flight with a cooldown. They also cover the melee weapons'
 * random on-hit effects, the scythe and orb abilities, the Frame tracker, and the heat damage that
 * a Frost Core prevents. Helpers spawn a sturdy target mob, equip a weapon, retry hits until a
 * random effect shows and dress the player in the set. Tests then tick the game so server-side
 * logic runs before they assert.
 */
package com.fenbetia;

import static org.junit.jupiter.api.Assertions.*;

import com.fenbetia.entity.CrystalMinionEntity;
import com.fenbetia.item.ScytheOfTheFourGodsItem;
import com.fenbetia.registry.ModEntities;
import com.fenbetia.registry.ModItems;
import com.fenbetia.world.ElementalFrameTracker;
import com.fenbetia.world.biome.ModBiomeKeys;
import net.fabricmc.loader.host.ClientRender;
import net.fabricmc.loader.host.Launcher;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib.animatable.GeoItem;

/** Jobs 7–11: soulbound items, the Aurelion armour and Crown Flight, the weapons, the Elemental Frame, the Pyroclast heat. */
class ItemsTest {

    /**
     * An empty bar throws here instead of returning null.
     */
    private static String lastBar(Launcher game) { return game.player.actionBar.get(game.player.actionBar.size() - 1); }

    /** A still mob with plenty of health, in front of the player (who looks south, +z). */
    private static CrystalMinionEntity mob(Launcher game, double x, double z) {
        // The maximum health is raised to 1000 before the health is set, because health is capped
        // by the maximum; in the other order the mob would keep its default maximum.
        CrystalMinionEntity mob = ModEntities.CRYSTAL_MINION.method_5883(game.server.method_30002());
        mob.method_5977(true);
        mob.method_5996(class_5134.field_23716).method_6192(1000);
        mob.method_6033(1000);
        mob.method_5808(x, 64, z, 0, 0);
        game.server.method_30002().method_8649(mob);
        return mob;
    }

    private static void hold(Launcher game, class_1792 item) {
        game.player.method_6122(class_1268.field_5808, new class_1799(item));
        game.tick(1); // the weapon's attack damage applies
    }

    /** Hits the mob every 11 ticks until the effect shows (the weapons' chances are random): the damage of that hit, or -1. */
    private static float hitUntil(Launcher game, class_1309 mob, java.util.function.BooleanSupplier effect) {
        // Gives up after 30 tries spaced 11 ticks apart and returns -1, which no expected damage
        // in these tests matches, so a missing effect fails the assertion.
        for (int i = 0; i < 30; i++) {
            float health = mob.method_6032();
            game.attack(mob);
            // Health is read just before the hit, so only the hit that produced the effect is
            // measured. For example, 1000 before and 993 after a dagger hit that slows the mob
            // returns 7.
            if (effect.getAsBoolean()) return health - mob.method_6032();
            game.tick(11);
        }
        return -1;
    }

    /** Puts the four Aurelion pieces in the armour slots (feet … head) and ticks once. */
    private static class_1661 wearAurelionSet(Launcher game) {
        // Writes straight into the armour list, index 0 for the feet up to 3 for the head, with no
        // equip action. The following tick lets the set bonus apply.
        class_1661 inv = game.player.method_31548();
        class_1792[] set = {ModItems.SANCTIFIED_SOLLERETS, ModItems.HALLOWED_GREAVES, ModItems.HOLY_BREASTPLATE, ModItems.HOLY_CROWN_OF_AURELION};
        for (int i = 0; i < 4; i++) inv.field_7548.set(i, new class_1799(set[i]));
        game.tick(1);
        return inv;
    }

    @Test
    void soulboundItemsStayOutOfChestsAndSaySo() {
        Launcher game = Game.start();
        class_1661 inv = game.player.method_31548();
        inv.field_7547.set(0, new class_1799(ModItems.GLACIER_DAGGER));
        inv.field_7547.set(1, new class_1799(ModItems.VOIDSTONE_ITEM, 5));
        assertTrue(inv.field_7547.get(0).method_7950(class_1792.class_9635.field_51353, game.player, class_1836.field_41070)
                .stream().anyMatch(line -> line.getString().equals("Soulbound")));

        class_1277 chest = new class_1277(27);
        // Over a three-row screen the chest takes slots 0 to 26, the main inventory 27 to 53 and
        // the hotbar 54 to 62, which is why hotbar 0 and 1 are slots 54 and 55.
        game.player.field_7512 = new class_1707(1, inv, chest, 3);
        game.player.field_7512.method_7593(54, 0, class_1713.field_7794, game.player); // shift-click hotbar 0: the dagger
        game.player.field_7512.method_7593(55, 0, class_1713.field_7794, game.player); // hotbar 1: the voidstone
        // The dagger is still in hotbar 0 because the quick move refused the soulbound stack.
        assertTrue(inv.field_7547.get(0).method_31574(ModItems.GLACIER_DAGGER));
        assertTrue(chest.method_5438(0).method_31574(ModItems.VOIDSTONE_ITEM), "other stacks still move");
    }

    @Test
    void soulboundItemsComeBackAfterDeath() {
        Launcher game = Game.start();
        game.player.method_31548().field_7547.set(0, new class_1799(ModItems.GLACIER_DAGGER));
        class_3222 before = game.player;
        before.method_14251(game.server.method_30002(), 20.5, 64, 20.5, 0, 0);
        // The 1000 damage is far beyond the player's health, so the death is certain, and the 25
        // ticks that follow leave time for the respawn.
        before.method_5643(before.method_48923().method_48831(), 1000);
        game.tick(25);
        assertNotSame(before, game.player, "respawned");
        assertTrue(game.player.method_31548().field_7547.stream().anyMatch(s -> s.method_31574(ModItems.GLACIER_DAGGER)));
        assertEquals("Your soulbound items return to you...", lastBar(game));
    }

    @Test
    void aurelionSetGivesHealthGlidingAndCrownFlight() {
        Launcher game = Game.start();
        class_1661 inv = wearAurelionSet(game);
        assertEquals(40, game.player.method_6063(), "20 + 5 a piece");
        assertTrue(game.startGliding());
        assertTrue(game.player.method_6128());

        game.pressKey(71);
        game.tick(1);
        assertTrue(game.player.method_31549().field_7479, "flying");
        game.rejoin(20); // leaves while flying and comes back: the flight still ends and the cooldown holds
        assertTrue(game.player.method_31549().field_7479, "still flying on return");
        inv = game.player.method_31548();
        // Counting the tick before leaving, the 20 ticks away and these 380, about 401 ticks pass.
        // The faded message may not be the last bar line, so the whole bar is searched.
        game.tick(380);
        assertFalse(game.player.method_31549().field_7479);
        assertTrue(game.player.actionBar.contains("§6✦ Crown Flight has faded."), game.player.actionBar.toString());
        game.pressKey(71);
        game.tick(1);
        // A press during the cooldown reports the time left instead of starting a flight, and the
        // expected text pins the cooldown at this moment.
        assertTrue(lastBar(game).contains("Crown Flight: §77m 39s"), lastBar(game));

        // Moving the crown from armour slot 3 into main slot 5 breaks the set: health falls by one
        // piece's 5, to 35, and gliding is stopped and then refused.
        inv.field_7547.set(5, inv.field_7548.get(3)); // the crown taken off
        inv.field_7548.set(3, class_1799.field_8037);
        game.tick(1);
        assertEquals(35, game.player.method_6063());
        assertFalse(game.player.method_6128(), "the glide ends with the set broken");
        assertFalse(game.startGliding());
    }

    @Test
    void aurelionHealthBonusLeavesWithADroppedPiece() {
        Launcher game = Game.start();
        wearAurelionSet(game);
        for (int slot = 0; slot < 4; slot++) { // Q over each armour slot (head … feet) of the inventory screen
            // After slot 0 is dropped the maximum health is 35, and each further slot removes
            // another 5: 30, 25, 20.
            game.player.field_7498.method_7593(slot, 1, class_1713.field_7795, game.player);
            game.tick(1);
            assertEquals(35 - 5 * slot, game.player.method_6063(), "after dropping armour slot " + slot);
        }
    }

    @Test
    void weaponsMarkTheMobsTheyHit() {
        Launcher game = Game.start();
        CrystalMinionEntity mob = mob(game, 0.5, 2.5);

        hold(game, ModItems.GLACIER_DAGGER);
        // The 7 is the health drop of the single hit that applied slowness to the 1000-health mob.
        assertEquals(7, hitUntil(game, mob, () -> mob.method_6059(class_1294.field_5909)), "slowness");
        game.tick(2); // the swing, in first person: the dagger's sweep holds it at the grip instead of the usual arc
        // Takes the last item the first-person renderer drew, and its origin fixes where the
        // dagger is held during the swing.
        class_759.Rendered shown = ClientRender.GAME_RENDERER.field_4012.rendered.get(ClientRender.GAME_RENDERER.field_4012.rendered.size() - 1);
        assertTrue(shown.stack().method_31574(ModItems.GLACIER_DAGGER));
        assertEquals(0.56f, shown.origin()[0], 1e-4);
        assertEquals(-0.72f, shown.origin()[2], 1e-4);

        game.tick(20);
        hold(game, ModItems.TRIARCH_BLADE);
        // 37 for the blade and 6 more holy damage are counted together, because hitUntil measures
        // the health drop of one hit.
        assertEquals(37 + 6, hitUntil(game, mob, () -> mob.method_6059(class_1294.field_5912)), "blade, holy damage, glowing");

        game.tick(20);
        hold(game, ModItems.TWIN_HORNED_AXE);
        // A second mob one block east of the target. The surge counts once this neighbour's x
        // velocity turns positive, pushing it further east.
        CrystalMinionEntity near = mob(game, 1.5, 2.5);
        assertEquals(10.5 + 4, hitUntil(game, mob, () -> near.method_18798().field_1352 > 0), "the horn surge pushes the neighbour away");
        assertTrue(mob.method_5809(), "on fire");

        mob.method_20803(0); // put out, so no burn is still within its invulnerability
        game.tick(20);
        hold(game, ModItems.SCYTHE_OF_THE_FOUR_GODS);
        // Expects 41 + 3 damage on the hit where fire and both effects hold at once; the helper
        // keeps striking until all three are present together.
        assertEquals(41 + 3, hitUntil(game, mob, () -> mob.method_5809() && mob.method_6059(class_1294.field_5920) && mob.method_6059(class_1294.field_5919)));
    }

    @Test
    void scytheBubbleAndOrbBeam() {
        Launcher game = Game.start();
        hold(game, ModItems.SCYTHE_OF_THE_FOUR_GODS);
        class_1799 scythe = game.player.method_6047();
        // The first use starts the bubble; the second use, 20 ticks later, only reports the
        // cooldown left.
        game.useItem(class_1268.field_5808);
        assertTrue(game.player.method_6059(class_1294.field_5907) && game.player.method_6059(class_1294.field_5924), "the Godly Bubble");
        assertEquals("§b✦ Godly Bubble Active!", lastBar(game));
        assertEquals("animation.scythe.ability_force_bubble", ((ScytheOfTheFourGodsItem) ModItems.SCYTHE_OF_THE_FOUR_GODS).getAnimatableInstanceCache()
                .getManagerForId(GeoItem.getId(scythe)).getAnimationControllers().get("scythe_base").getCurrentRawAnimation()
                .getAnimationStages().get(0).animationName());
        game.tick(20);
        game.useItem(class_1268.field_5808);
        assertEquals("§b✦ Godly Bubble: §71m 59s", lastBar(game));

        // With the player facing south, one mob is 8 blocks ahead, one 6 blocks to the side of it
        // and one a block behind the player, so only the first lies on the beam's line.
        CrystalMinionEntity inLine = mob(game, 0.5, 8.5), aside = mob(game, 6.5, 8.5), behind = mob(game, 0.5, -0.5);
        hold(game, ModItems.CELESTIAL_MAGIC_ORB);
        game.useItem(class_1268.field_5808);
        game.tick(21);
        // The 21 ticks of use cover three 10-tick beats, so 3 × 4 = 12 is taken from 1000.
        assertEquals(1000 - 3 * 4, inLine.method_6032(), 1e-3, "4 damage every 10 ticks");
        assertEquals(1000, aside.method_6032());
        assertEquals(1000, behind.method_6032(), "the beam only goes forward");
        assertTrue(game.server.method_30002().spawnedParticles.getOrDefault("field_11207", 0) > 0, "the beam is drawn");
        // Releasing the orb starts its cooldown, so the next use passes and leaves the player not
        // using an item.
        game.releaseUse();
        assertEquals(class_1269.field_5811, game.useItem(class_1268.field_5808), "cooling down");
        assertFalse(game.player.method_6115());
    }

    @Test
    void holdingTheFrameRecordsThePlayer() {
        Launcher game = Game.start();
        hold(game, ModItems.ELEMENTAL_FRAME);
        assertTrue(ElementalFrameTracker.get(game.server.method_30002()).hasObtained(game.player.method_5667()));
    }

    @Test
    void pyroclastHeatBurnsWithoutAFrostCore() {
        Launcher game = Game.start();
        class_3218 nether = game.server.method_3847(class_1937.field_25180);
        game.player.method_14251(nether, 0.5, 32, 0.5, 0, 0);
        // The heat follows the biome at the player's block, so that biome is forced where the
        // player stands in the Nether.
        nether.setBiome(game.player.method_24515(), ModBiomeKeys.PYROCLAST_WASTES);
        game.tick(20);
        assertTrue(game.player.method_6032() < 20 && game.player.method_5809());
        assertTrue(lastBar(game).startsWith("The scorching heat is burning you alive!"), lastBar(game));

        // A Frost Core in hotbar 8 is enough. Health, fire and the bar length are reset so that
        // the next 40 ticks can show no damage and no new message.
        game.player.method_31548().field_7547.set(8, new class_1799(ModItems.FROST_CORE));
        game.player.method_6033(20);
        game.player.method_20803(0);
        int messages = game.player.actionBar.size();
        game.tick(40);
        assertEquals(20, game.player.method_6032());
        assertEquals(messages, game.player.actionBar.size());
    }
}
