// Stand-in for Minecraft's GenericContainerScreenHandler (net.minecraft.screen.GenericContainerScreenHandler): a chest-like screen.
package net.minecraft;

// Slots: 0 … rows*9-1 the container, then 27 main storage and 9 hotbar slots of the player.
public class class_1707 extends class_1703 {
    private final class_1263 inventory;

    public class_1707(int syncId, class_1661 playerInventory, class_1263 inventory, int rows) {
        super(syncId);
        this.inventory = inventory;
        for (int i = 0; i < rows * 9; i++) method_7621(new class_1735(inventory, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
        addPlayerSlots(this, playerInventory, 31 + rows * 18);
    }


    static void addPlayerSlots(class_1703 handler, class_1661 inventory, int y) {
        for (int i = 9; i < 36; i++) handler.method_7621(new class_1735(inventory, i, 8 + i % 9 * 18, y + (i / 9 - 1) * 18));
        for (int i = 0; i < 9; i++) handler.method_7621(new class_1735(inventory, i, 8 + i * 18, y + 58));
    }
}
