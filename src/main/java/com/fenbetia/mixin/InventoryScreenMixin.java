/*
 * When ElementalBagClientState reports the bag equipped, draws an ElementalBagOverlay panel after
 * the screen renders and lets the overlay claim mouse clicks first. Both hooks place the panel
 * with the same formula, so the drawn panel and its click area stay aligned; changing only one
 * would misplace clicks.
 */
package com.fenbetia.mixin;

import com.fenbetia.client.ElementalBagClientState;
import com.fenbetia.client.screen.ElementalBagOverlay;

import net.minecraft.class_1661;
import net.minecraft.class_1723;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_465;
import net.minecraft.class_490;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_490.class)
public abstract class InventoryScreenMixin extends class_465<class_1723> {

    private InventoryScreenMixin(class_1723 handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    @Inject(method = "render", at = @At("TAIL"))
    private void fenbetia$renderBagPanel(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        if (!ElementalBagClientState.isEquipped()) {
            return;
        }
        // Bag panel sits to the left of the inventory background
        int bagPanelX = this.field_2776 - ElementalBagOverlay.PANEL_W - 8 - 10;
        int bagPanelY = this.field_2800 + 32;
        ElementalBagOverlay.renderBagPanel(context, bagPanelX, bagPanelY, mouseX, mouseY);
    }

    @Inject(method = "mouseClicked", at = @At("HEAD"), cancellable = true)
    private void fenbetia$interceptBagClick(double mouseX, double mouseY, int button, CallbackInfoReturnable<Boolean> cir) {
        if (!ElementalBagClientState.isEquipped()) {
            return;
        }
        // Example: field_2776 = 100 and PANEL_W = 80 give 100 - 80 - 8 - 10 = 2, so the panel ends
        // 18 pixels left of field_2776.
        int bagPanelX = this.field_2776 - ElementalBagOverlay.PANEL_W - 8 - 10;
        int bagPanelY = this.field_2800 + 32;
        boolean consumed = ElementalBagOverlay.handleBagClick(bagPanelX, bagPanelY, mouseX, mouseY, button);
        // Returning true and cancelling skips the screen's own click handling, so a panel click
        // never reaches the slots.
        if (consumed) {
            cir.setReturnValue(true);
            cir.cancel();
        }
    }
}
