/*
 * Binds the bag to a player on use, keyed by player UUID in ElementalBagTracker. On the server, an
 * already-bound player gets an action-bar refusal and the stack is left alone. Otherwise the
 * tracker records the binding, one item is removed from the stack, a chat confirmation is sent,
 * and an ElementalBagSyncS2CPacket carrying the tracker's slots goes to that player. The client
 * side returns at once without changing anything. The tooltip adds three fixed lines plus the
 * soulbound note.
 */
package com.fenbetia.item;

import com.fenbetia.network.ElementalBagSyncS2CPacket;
import com.fenbetia.world.ElementalBagTracker;

import java.util.List;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * The Elemental Bag: a one-time-use item that equips the player with 8 progression
 * storage slots. Once consumed, the bag can never be unequipped.
 */
public class ElementalBagItem extends class_1792 {

    public ElementalBagItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        if (world.field_9236) {
            // All decisions are made on the server. The client just reports success for the held
            // stack.
            return class_1271.method_22427(stack);
        }

        // This cast only runs on the server, because the client branch above has already returned.
        class_3222 player = (class_3222) user;
        ElementalBagTracker tracker = ElementalBagTracker.get((class_3218) world);

        // Checking first means a player who is already bound cannot consume a second bag; that
        // stack is returned untouched.
        if (tracker.isEquipped(player.method_5667())) {
            player.method_7353(
                    class_2561.method_43470("The Elemental Bag is already bound to you.")
                            .method_27695(class_124.field_1065, class_124.field_1056),
                    true);
            return class_1271.method_22431(stack);
        }

        // Equip the bag
        tracker.equip(player.method_5667());
        // Only one item is removed, so if the player holds several bags the rest stay in hand.
        stack.method_7934(1);

        player.method_7353(
                class_2561.method_43470("You bind the ").method_27692(class_124.field_1065)
                        .method_10852(class_2561.method_43470("Elemental Bag").method_27695(class_124.field_1076, class_124.field_1067))
                        .method_10852(class_2561.method_43470(" to yourself. Open your inventory to access your progression slots.")
                                .method_27692(class_124.field_1065)),
                false);

        // The packet is sent after equip, so getSlots reads the state that was just created for
        // this UUID.
        ServerPlayNetworking.send(player, new ElementalBagSyncS2CPacket(true, tracker.getSlots(player.method_5667())));
        return class_1271.method_22427(stack);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43470("Right-click to equip.").method_27695(class_124.field_1080, class_124.field_1056));
        tooltip.add(class_2561.method_43470("Unlocks 8 progression storage slots.").method_27695(class_124.field_1063, class_124.field_1056));
        tooltip.add(class_2561.method_43470("Once bound, it cannot be removed.").method_27695(class_124.field_1061, class_124.field_1056));
        // The soulbound note follows the three fixed lines.
        SoulboundHelper.appendTooltip(tooltip);
    }
}
