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
    default boolean method_5442() { // isEmpty
        for (int i = 0; i < method_5439(); i++) if (!method_5438(i).method_7960()) return false;
        return true;
    }
    default int method_5444() { return 99; } // getMaxCountPerStack
    default void method_5431() { } // markDirty
    default void method_5448() { for (int i = 0; i < method_5439(); i++) method_5447(i, class_1799.field_8037); } // clear
}
