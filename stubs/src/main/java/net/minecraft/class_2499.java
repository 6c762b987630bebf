// Stand-in for Minecraft's NbtList (net.minecraft.nbt.NbtList): only what this mod calls.
package net.minecraft;

import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class class_2499 extends java.util.AbstractList<class_2520> implements class_2520 {
    private final List<class_2520> items = new ArrayList<>();

    public class_2499() { }

    public class_2520 get(int i) { return items.get(i); }
    public int size() { return items.size(); }
    public class_2520 set(int i, class_2520 e) { return items.set(i, e); }
    public void add(int i, class_2520 e) { items.add(i, e); }
    public class_2520 remove(int i) { return items.remove(i); }

    /**
     * A negative index throws in these two getters, where Minecraft's NbtList returns an empty
     * compound or empty string.
     */
    public class_2487 method_10602(int i) { // getCompound
        return i < items.size() && items.get(i) instanceof class_2487 c ? c : new class_2487();
    }
    public String method_10608(int i) { // getString
        return i < items.size() && items.get(i) instanceof class_2519 s ? s.value() : "";
    }

    public byte method_10711() { return field_33260; }
    public class_2520 method_10707() { class_2499 l = new class_2499(); for (class_2520 e : items) l.add(e.method_10707()); return l; }
    public void write(DataOutput out) throws IOException {
        out.writeByte(items.isEmpty() ? 0 : items.get(0).method_10711());
        out.writeInt(items.size());
        for (class_2520 e : items) e.write(out);
    }
}
