// Stand-in for Minecraft's PlayerScreenHandler (net.minecraft.screen.PlayerScreenHandler): the player's own inventory screen.
package net.minecraft;

// Slots: 0-3 armour (head … feet), 4-30 main storage, 31-39 hotbar, 40 offhand (no crafting grid).
public class class_1723 extends class_1703 {
    public class_1723(class_1661 inventory, boolean onServer, class_1657 owner) {
        super(0);
        for (int i = 0; i < 4; i++) method_7621(new class_1735(inventory, 39 - i, 8, 8 + i * 18));
        class_1707.addPlayerSlots(this, inventory, 84);
        method_7621(new class_1735(inventory, 40, 77, 62));
    }
}
