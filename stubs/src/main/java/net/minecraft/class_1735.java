// Stand-in for Minecraft's Slot (net.minecraft.screen.slot.Slot): one index of an inventory, shown in a screen handler.
package net.minecraft;

public class class_1735 {
    public final class_1263 field_7871; // inventory
    private final int index;
    public int field_7874; // id (index in the handler's slot list)
    public final int field_7873, field_7872; // x, y (in the screen)

    public class_1735(class_1263 inventory, int index, int x, int y) {
        this.field_7871 = inventory;
        this.index = index;
        this.field_7873 = x;
        this.field_7872 = y;
    }

    public class_1799 method_7677() { return field_7871.method_5438(index); } // getStack
    public void method_7673(class_1799 stack) { field_7871.method_5447(index, stack); field_7871.method_5431(); } // setStack
    public int method_34266() { return index; } // getIndex
    public int method_7676(class_1799 stack) { return Math.min(field_7871.method_5444(), stack.method_7914()); } // getMaxItemCount
}
