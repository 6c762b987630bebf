// Stand-in for Minecraft's ScreenHandler (net.minecraft.screen.ScreenHandler): slots, the cursor stack and plain slot clicks.
package net.minecraft;

/**
 * Unlike Minecraft's ScreenHandler, clicks other than pickup, quick move, hotbar swap and throw do
 * nothing here, and slots are never asked whether they accept or give up an item.
 */
public abstract class class_1703 {
    public final class_2371<class_1735> field_7761 = class_2371.method_10211(); // slots
    public final int field_7763; // syncId
    private class_1799 cursorStack = class_1799.field_8037;

    protected class_1703(int syncId) { this.field_7763 = syncId; }

    protected class_1735 method_7621(class_1735 slot) { slot.field_7874 = field_7761.size(); field_7761.add(slot); return slot; } // addSlot
    public class_1799 method_34255() { return cursorStack; } // getCursorStack
    public void method_34254(class_1799 stack) { cursorStack = stack; } // setCursorStack

    // button: PICKUP 0 left / 1 right; SWAP the hotbar index (40 = offhand); THROW 0 one item / 1 the stack. slotIndex -999 = outside.
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) { // onSlotClick
        if (slotIndex == -999) {
            if (actionType == class_1713.field_7790 && !cursorStack.method_7960()) {
                player.method_7328(button == 0 ? cursorStack : cursorStack.method_7971(1), true);
                if (button == 0 || cursorStack.method_7960()) cursorStack = class_1799.field_8037;
            }
            return;
        }
        if (slotIndex < 0 || slotIndex >= field_7761.size()) return;
        class_1735 slot = field_7761.get(slotIndex);
        class_1799 inSlot = slot.method_7677();
        switch (actionType) {
            case field_7790 -> {
                if (inSlot.method_7960() && !cursorStack.method_7960()) {
                    slot.method_7673(cursorStack.method_7971(Math.min(button == 0 ? cursorStack.method_7947() : 1, slot.method_7676(cursorStack))));
                } else if (!inSlot.method_7960() && cursorStack.method_7960()) {
                    cursorStack = slot.field_7871.method_5434(slot.method_34266(), button == 0 ? inSlot.method_7947() : (inSlot.method_7947() + 1) / 2);
                } else if (!inSlot.method_7960() && class_1799.method_31577(inSlot, cursorStack)) {
                    int move = Math.min(button == 0 ? cursorStack.method_7947() : 1, slot.method_7676(inSlot) - inSlot.method_7947());
                    if (move > 0) { inSlot.method_7933(move); cursorStack.method_7934(move); slot.method_7673(inSlot); }
                } else if (!inSlot.method_7960() && cursorStack.method_7947() <= slot.method_7676(cursorStack)) {
                    slot.method_7673(cursorStack);
                    cursorStack = inSlot;
                }
                if (cursorStack.method_7960()) cursorStack = class_1799.field_8037;
            }
            case field_7794 -> method_7601(player, slotIndex);
            case field_7791 -> {
                class_1661 inv = player.method_31548();
                class_1799 other = inv.method_5438(button);
                inv.method_5447(button, inSlot);
                slot.method_7673(other);
            }
            case field_7795 -> {
                if (cursorStack.method_7960() && !inSlot.method_7960())
                    player.method_7328(slot.field_7871.method_5434(slot.method_34266(), button == 0 ? 1 : inSlot.method_7947()), true);
            }
        }
    }

    // Shift-click: a stack in the player's inventory goes to the other slots, any other stack to the player's slots.
    public class_1799 method_7601(class_1657 player, int slotIndex) { // quickMove
        // Minecraft leaves quickMove abstract for each screen to define, while this stub moves
        // stacks between player and other slots for every screen.
        class_1735 slot = field_7761.get(slotIndex);
        class_1799 stack = slot.method_7677();
        if (stack.method_7960()) return class_1799.field_8037;
        class_1799 original = stack.method_7972();
        boolean fromPlayer = slot.field_7871 instanceof class_1661;
        for (int pass = 0; pass < 2 && !stack.method_7960(); pass++) {
            for (class_1735 target : field_7761) {
                if (target == slot || (target.field_7871 instanceof class_1661) == fromPlayer) continue;
                class_1799 there = target.method_7677();
                if (pass == 0 && !there.method_7960() && class_1799.method_31577(there, stack)) {
                    int move = Math.min(stack.method_7947(), target.method_7676(there) - there.method_7947());
                    if (move > 0) { there.method_7933(move); stack.method_7934(move); target.method_7673(there); }
                } else if (pass == 1 && there.method_7960()) {
                    target.method_7673(stack.method_7971(target.method_7676(stack)));
                }
                if (stack.method_7960()) break;
            }
        }
        slot.method_7673(stack.method_7960() ? class_1799.field_8037 : stack);
        return stack.method_7947() == original.method_7947() ? class_1799.field_8037 : original;
    }
}
