/*
 * Checks that launching the game loads the mod. One test counts the fenbetia entries of each
 * registry and the payload types, checks a biome spawn, and checks that exactly one Ardyn is near
 * the origin. The other test passes a bag sync packet through its codec and back. Both tests start
 * their own game first, because the registries and the codec need the mod loaded.
 */
package com.fenbetia;

import static org.junit.jupiter.api.Assertions.*;

import com.fenbetia.entity.CartomancerArdynEntity;
import com.fenbetia.network.ElementalBagSyncS2CPacket;
import com.fenbetia.registry.ModEntities;
import com.fenbetia.registry.ModItems;
import com.fenbetia.world.biome.ModBiomeKeys;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.loader.host.Launcher;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** Job 1: the launcher loads the mod and everything registers under fenbetia:. */
class StartTest {

    private static long count(class_2378<?> registry) {
        // Only ids in the fenbetia namespace are counted, so an added, missing or renamed entry
        // changes the count and fails the equality checks.
        return registry.method_10235().stream().filter(id -> id.method_12836().equals("fenbetia")).count();
    }

    @Test
    void modRegistersItsContentAndArdynSpawns() {
        Launcher game = Game.start();
        assertEquals(17, count(class_7923.field_41175), "blocks");
        // Only a lower bound: one item per block plus at least 22 more.
        assertTrue(count(class_7923.field_41178) >= 17 + 22, "block items and items");
        assertEquals(8, count(class_7923.field_41177), "entity types");
        assertEquals(39, count(class_7923.field_41172), "sounds");
        assertEquals(4, count(class_7923.field_41147), "structure types");
        assertEquals(4, count(class_7923.field_41146), "structure piece types");
        assertEquals(2, count(class_7923.field_41144), "features");
        assertEquals(1, count(class_7923.field_41181), "block entity types");
        assertEquals(1, count(class_7923.field_44687), "item group");
        // The 10 is the sum over both directions, so a payload moved from one direction to the
        // other still passes.
        assertEquals(10, PayloadTypeRegistry.playS2C().getIds().size() + PayloadTypeRegistry.playC2S().getIds().size());

        assertTrue(BiomeModifications.spawnsIn(ModBiomeKeys.PYROCLAST_WASTES).stream()
                .anyMatch(spawn -> spawn.type() == ModEntities.FLAMINO_MINION), "Flamino spawns in the Pyroclast Wastes");

        class_3218 overworld = game.server.method_30002();
        // The box spans the full build height over 100 × 100 blocks around the origin, and exactly
        // one Ardyn must be inside it after the start.
        assertEquals(1, overworld.method_8390(CartomancerArdynEntity.class, new class_238(-50, -64, -50, 50, 320, 50), e -> true).size());
    }

    @Test
    void bagSyncPayloadSurvivesItsCodec() {
        Game.start();
        // Eight empty slots with only index 2 filled check that both empty stacks and a stack with
        // a count come back from the codec.
        class_1799[] slots = new class_1799[8];
        java.util.Arrays.fill(slots, class_1799.field_8037);
        slots[2] = new class_1799(ModItems.FROST_CORE, 3);
        class_9129 buf = new class_9129();
        ElementalBagSyncS2CPacket.CODEC.encode(buf, new ElementalBagSyncS2CPacket(true, slots));
        ElementalBagSyncS2CPacket back = ElementalBagSyncS2CPacket.CODEC.decode(buf);
        assertTrue(back.equipped());
        assertTrue(back.slots()[2].method_31574(ModItems.FROST_CORE));
        assertEquals(3, back.slots()[2].method_7947());
        assertTrue(back.slots()[0].method_7960());
    }
}
