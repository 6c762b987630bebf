// Stand-in for Minecraft's PlayerInventory (net.minecraft.entity.player.PlayerInventory): main (0-35, hotbar 0-8), armour (36-39), offhand (40).
package net.minecraft;

import java.util.List;

public class class_1661 implements class_1263 {
    public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037); // main
    public final class_2371<class_1799> field_7548 = class_2371.method_10213(4, class_1799.field_8037); // armor (0 feet … 3 head)
    public final class_2371<class_1799> field_7544 = class_2371.method_10213(1, class_1799.field_8037); // offHand
    private final List<class_2371<class_1799>> combined = List.of(field_7547, field_7548, field_7544);
    public final class_1657 field_7546; // player
    public int field_7545; // selectedSlot

    public class_1661(class_1657 player) { this.field_7546 = player; }

    public class_1799 method_7391() { return field_7547.get(field_7545); } // getMainHandStack
    public class_1799 method_7372(int slot) { return field_7548.get(slot); } // getArmorStack

    @Override public int method_5439() { return 41; } // size
    @Override public class_1799 method_5438(int slot) { // getStack
        for (class_2371<class_1799> list : combined) {
            if (slot < list.size()) return slot >= 0 ? list.get(slot) : class_1799.field_8037;
            slot -= list.size();
        }
        return class_1799.field_8037;
    }
    @Override public void method_5447(int slot, class_1799 stack) { // setStack
        for (class_2371<class_1799> list : combined) {
            if (slot < list.size()) { list.set(slot, stack); return; }
            slot -= list.size();
        }
    }

    // Merges into matching stacks (selected, offhand, then main), then fills empty main slots; shrinks the given stack.
    public boolean method_7394(class_1799 stack) { // insertStack
        if (stack.method_7960()) return false;
        int before = stack.method_7947();
        int[] order = new int[37];
        order[0] = field_7545;
        order[1] = 40;
        for (int i = 0, n = 2; i < 36; i++) if (i != field_7545) order[n++] = i;
        for (int slot : order) {
            class_1799 s = method_5438(slot);
            if (!s.method_7960() && class_1799.method_31577(s, stack)) {
                int move = Math.min(stack.method_7947(), Math.min(s.method_7914(), method_5444()) - s.method_7947());
                if (move > 0) { s.method_7933(move); stack.method_7934(move); }
            }
            if (stack.method_7960()) return true;
        }
        for (int slot = 0; slot < 36 && !stack.method_7960(); slot++) {
            if (field_7547.get(slot).method_7960()) field_7547.set(slot, stack.method_7971(Math.min(stack.method_7914(), method_5444())));
        }
        return stack.method_7947() < before;
    }

    public void method_7388() { // dropAll
        for (class_2371<class_1799> list : combined)
            for (int i = 0; i < list.size(); i++) {
                if (!list.get(i).method_7960()) field_7546.method_7328(list.get(i), true);
                list.set(i, class_1799.field_8037);
            }
    }

    // Ticks every stack: main, armour and offhand, each with its index in its own list.
    public void method_7381() { // updateItems
        for (class_2371<class_1799> list : combined)
            for (int i = 0; i < list.size(); i++)
                list.get(i).method_7917(field_7546.method_37908(), field_7546, i, field_7545 == i);
    }
}
