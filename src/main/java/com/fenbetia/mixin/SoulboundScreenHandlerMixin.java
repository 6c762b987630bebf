package com.fenbetia.mixin;

import com.fenbetia.item.SoulboundHelper;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1723;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1703.class)
public abstract class SoulboundScreenHandlerMixin {

    @Inject(method = "onSlotClick", at = @At("HEAD"), cancellable = true)
    private void fenbetia$preventSoulboundTransfer(
            int slotIndex, int button, class_1713 actionType,
            class_1657 player, CallbackInfo ci) {
        // Cast through Object because the mixin class does not extend the target type.
        class_1703 self = (class_1703)(Object) this;

        // The player's own inventory screen is never restricted
        if (self instanceof class_1723) return;

        // Action types not listed below fall to default and are never blocked.
        switch (actionType) {
            case field_7794 -> {
                // Shift-click: block if slot contains a soulbound item
                if (slotIndex < 0 || slotIndex >= self.field_7761.size()) return;
                // Negative or out-of-range indices are let through untouched, so the list lookup
                // cannot throw.
                class_1735 slot = self.field_7761.get(slotIndex);
                if (SoulboundHelper.isSoulbound(slot.method_7677())) ci.cancel();
            }
            case field_7790, field_7791, field_7789 -> {
                // Pick-up / key-swap / drag into or out of a container-type slot
                if (slotIndex < 0 || slotIndex >= self.field_7761.size()) return;
                class_1735 targetSlot = self.field_7761.get(slotIndex);
                // Never block player inventory slots
                if (targetSlot.field_7871 instanceof class_1661) return;
                // Block if cursor holds a soulbound item being placed into a container
                class_1799 cursor = self.method_34255();
                // Returning after cancel skips the swap check, which could only cancel again.
                if (SoulboundHelper.isSoulbound(cursor)) { ci.cancel(); return; }
                // Block if the action is a swap carrying a soulbound hotbar or offhand (40) item
                if (actionType == class_1713.field_7791 && (button >= 0 && button < 9 || button == 40)) {
                    // Here button is the swapped inventory index, 0 to 8 for the hotbar or 40 for
                    // the offhand, read straight from the player inventory.
                    class_1799 hotbarStack = player.method_31548().method_5438(button);
                    if (SoulboundHelper.isSoulbound(hotbarStack)) ci.cancel();
                }
            }
            case field_7795 -> {
                // Throwing a soulbound item out of a slot
                if (slotIndex < 0 || slotIndex >= self.field_7761.size()) return;
                class_1735 target = self.field_7761.get(slotIndex);
                // Only the stack in the slot is checked, not the cursor.
                if (SoulboundHelper.isSoulbound(target.method_7677())) ci.cancel();
            }
            default -> { }
        }
    }
}
