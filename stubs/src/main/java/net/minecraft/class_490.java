// Stand-in for Minecraft's InventoryScreen (net.minecraft.client.gui.screen.ingame.InventoryScreen): declares render and mouseClicked for InventoryScreenMixin.
package net.minecraft;

public class class_490 extends class_465<class_1723> {
    // While no container is open, the player's current handler is its own inventory handler.
    public class_490(class_1657 player) {
        super((class_1723) player.field_7512, player.method_31548(), class_2561.method_43471("container.crafting"));
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) { // render
        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) { // mouseClicked
        return super.method_25402(mouseX, mouseY, button);
    }
}
