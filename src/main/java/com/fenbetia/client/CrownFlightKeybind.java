package com.fenbetia.client;

import com.fenbetia.item.HolyCrownOfAurelionItem;
import com.fenbetia.network.CrownFlightC2SPacket;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1799;
import net.minecraft.class_304;
import net.minecraft.class_3675;

/**
 * Registers the crown flight keybind (default: G) for the Holy Crown of Aurelion ability.
 *
 * Pressing G while the crown is worn sends a flight request to the server.
 */
public final class CrownFlightKeybind {

    private static class_304 crownFlightKey;

    public static void register() {
        crownFlightKey = KeyBindingHelper.registerKeyBinding(
                new class_304(
                        "key.fenbetia.crown_flight",
                        class_3675.class_307.field_1668,
                        71, // G
                        "category.fenbetia.abilities"
                )
        );

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.field_1724 == null) return;
            // Loops until method_1436 returns false, so every press counted since the last tick is
            // handled and each sends its own request.
            while (crownFlightKey.method_1436()) {
                class_1799 crown = client.field_1724.method_31548().method_7372(3);
                // Presses are consumed even when index 3 holds no crown, so they do not fire
                // later.
                if (crown.method_7909() instanceof HolyCrownOfAurelionItem) {
                    ClientPlayNetworking.send(new CrownFlightC2SPacket());
                }
            }
        });
    }
}
