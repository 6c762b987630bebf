package com.fenbetia;

import static org.junit.jupiter.api.Assertions.*;

import com.fenbetia.client.ElementalBagClientState;
import com.fenbetia.network.ElementalBagSlotC2SPacket;
import com.fenbetia.network.ElementalBagSyncS2CPacket;
import com.fenbetia.registry.ModItems;
import com.fenbetia.world.ElementalBagTracker;
import java.io.File;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.loader.host.Launcher;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** Job 6: the Elemental Bag — bind, panel clicks in the inventory screen, sync, restart, respawn. */
class ElementalBagTest {

    private static class_490 openInventory(Launcher game) {
        class_490 screen = new class_490(game.client.field_1724);
        game.client.method_1507(screen);
        return screen;
    }

    /** Left-clicks bag slot i where the mixin and ElementalBagOverlay place it. */
    private static boolean clickBagSlot(Launcher game, int i) {
        class_490 screen = openInventory(game);
        // Slot i sits in column i % 2 and row i / 2 on a 20-pixel grid, and +9 hits the slot
        // centre. For i = 3: x = field_2776 - 27, y = field_2800 + 75.
        int x = screen.field_2776 - 56 + (i % 2) * 20 + 9, y = screen.field_2800 + 32 + 14 + (i / 2) * 20 + 9;
        return screen.method_25402(x, y, 0);
    }

    private static class_1799 stored(Launcher game, int i) {
        // These are the server-side saved slots, not the client's copy.
        return ElementalBagTracker.get(game.server.method_30002()).getSlots(game.player.method_5667())[i];
    }

    private static boolean panelDrawsFrostCore(Launcher game) {
        openInventory(game);
        return game.render().drawnItems.stream().anyMatch(s -> s.method_31574(ModItems.FROST_CORE));
    }

    @Test
    void bindStoreRestartWithdrawAndRefusals() {
        File dir = Game.newRunDir();
        Launcher game = Game.start(dir);
        class_1703 handler = game.player.field_7512;

        // Before binding: the panel neither draws nor takes the click, and the server ignores a slot packet.
        handler.method_34254(new class_1799(ModItems.FROST_CORE, 2));
        assertFalse(clickBagSlot(game, 0));
        // Sent straight to the server, bypassing the screen.
        ClientPlayNetworking.send(new ElementalBagSlotC2SPacket(0, new class_1799(ModItems.FROST_CORE)));
        assertTrue(stored(game, 0).method_7960());
        openInventory(game);
        assertFalse(game.render().drawnText.contains("Elemental Bag"));

        // Bind: the bag is used up; a second bag is refused with its message and kept.
        game.player.method_6122(class_1268.field_5808, new class_1799(ModItems.ELEMENTAL_BAG));
        game.useItem(class_1268.field_5808);
        // Binding consumes the bag from the hand.
        assertTrue(game.player.method_6047().method_7960());
        assertTrue(ElementalBagClientState.isEquipped());
        game.player.method_6122(class_1268.field_5808, new class_1799(ModItems.ELEMENTAL_BAG));
        game.useItem(class_1268.field_5808);
        assertEquals("The Elemental Bag is already bound to you.", game.player.actionBar.get(game.player.actionBar.size() - 1));
        assertTrue(game.player.method_6047().method_31574(ModItems.ELEMENTAL_BAG));

        // Store one Frost Core from the cursor; the panel draws it.
        assertTrue(clickBagSlot(game, 0));
        assertEquals(1, handler.method_34255().method_7947());
        assertTrue(stored(game, 0).method_31574(ModItems.FROST_CORE));
        assertTrue(ElementalBagClientState.getSlot(0).method_31574(ModItems.FROST_CORE));
        assertTrue(panelDrawsFrostCore(game));

        // Not a progression item: not stored, stays on the cursor.
        handler.method_34254(new class_1799(class_1802.field_8137));
        assertTrue(clickBagSlot(game, 1));
        assertTrue(stored(game, 1).method_7960());
        assertTrue(handler.method_34255().method_31574(class_1802.field_8137));

        // Restart (a new client knows nothing): the join syncs the saved bag and the panel draws it again.
        game.stop();
        // Client state is static and survives the stop, so it is cleared here to stand for a new
        // client.
        ElementalBagClientState.update(new ElementalBagSyncS2CPacket(false, null));
        game = Game.start(dir);
        assertTrue(stored(game, 0).method_31574(ModItems.FROST_CORE));
        assertTrue(panelDrawsFrostCore(game));

        // Respawn syncs the bag again.
        ElementalBagClientState.update(new ElementalBagSyncS2CPacket(false, null));
        // Lethal damage, followed by 25 ticks to respawn.
        game.player.method_5643(game.player.method_48923().method_48831(), 1000f);
        game.tick(25);
        assertTrue(game.player.method_5805());
        assertTrue(ElementalBagClientState.getSlot(0).method_31574(ModItems.FROST_CORE));

        // Empty cursor on the full slot: the Frost Core comes back into the inventory.
        assertTrue(clickBagSlot(game, 0));
        assertTrue(stored(game, 0).method_7960());
        assertTrue(ElementalBagClientState.getSlot(0).method_7960());
        assertTrue(game.player.method_31548().field_7547.stream().anyMatch(s -> s.method_31574(ModItems.FROST_CORE)));
        assertFalse(panelDrawsFrostCore(game));
    }
}
