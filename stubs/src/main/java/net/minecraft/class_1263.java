// Stand-in for Minecraft's Inventory (net.minecraft.inventory.Inventory): indexed stacks.
package net.minecraft;

public interface class_1263 {
    int method_5439(); // size
    class_1799 method_5438(int slot); // getStack
    void method_5447(int slot, class_1799 stack); // setStack

    default class_1799 method_5441(int slot) { // removeStack
        class_1799 stack = method_5438(slot);
        method_5447(slot, class_1799.field_8037);
        return stack;
    }
    default class_1799 method_5434(int slot, int amount) { // removeStack(slot, amount)
        class_1799 part = method_5438(slot).method_7971(amount);
        method_5431();
        return part;
    }
    default int method_5444() { return 99; } // getMaxCountPerStack
    default void method_5431() { } // markDirty
}
