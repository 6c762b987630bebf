// Stand-in for Minecraft's NbtCompound (net.minecraft.nbt.NbtCompound): only what this mod calls.
package net.minecraft;

import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class class_2487 implements class_2520 {
    private final Map<String, class_2520> entries = new LinkedHashMap<>();

    /** Plain numeric / int-array element. */
    record Value(byte type, Object value) implements class_2520 {
        public byte method_10711() { return type; }
        public class_2520 method_10707() { return type == field_33262 ? new Value(type, ((int[]) value).clone()) : this; }
        public void write(DataOutput out) throws IOException {
            switch (type) {
                case 1 -> out.writeByte((Byte) value);
                case 3 -> out.writeInt((Integer) value);
                case 4 -> out.writeLong((Long) value);
                case 6 -> out.writeDouble((Double) value);
                default -> { int[] a = (int[]) value; out.writeInt(a.length); for (int i : a) out.writeInt(i); }
            }
        }
    }

    public class_2520 method_10566(String key, class_2520 e) { return entries.put(key, e); } // put
    public void method_10569(String key, int v) { entries.put(key, new Value(field_33258, v)); } // putInt
    public void method_10549(String key, double v) { entries.put(key, new Value(field_33264, v)); } // putDouble
    /**
     * Stores a double element (type 6), so the value is read back as a double and written in eight
     * bytes; Minecraft stores a float element (type 5).
     */
    public void method_10548(String key, float v) { method_10549(key, v); } // putFloat
    public void method_10556(String key, boolean v) { entries.put(key, new Value(field_33265, (byte) (v ? 1 : 0))); } // putBoolean
    public void method_10582(String key, String v) { entries.put(key, class_2519.method_23256(v)); } // putString
    public void method_10539(String key, int[] v) { entries.put(key, new Value(field_33262, v.clone())); } // putIntArray
    public void method_25927(String key, UUID id) { // putUuid
        method_10539(key, new int[]{(int) (id.getMostSignificantBits() >> 32), (int) id.getMostSignificantBits(),
                (int) (id.getLeastSignificantBits() >> 32), (int) id.getLeastSignificantBits()});
    }

    private Object raw(String key) { return entries.get(key) instanceof Value v ? v.value() : null; }
    private Number num(String key) { return raw(key) instanceof Number n ? n : 0; }
    public int method_10550(String key) { return num(key).intValue(); } // getInt
    public double method_10574(String key) { return num(key).doubleValue(); } // getDouble
    public float method_10583(String key) { return num(key).floatValue(); } // getFloat
    public boolean method_10577(String key) { return num(key).intValue() != 0; } // getBoolean
    public String method_10558(String key) { return entries.get(key) instanceof class_2519 s ? s.value() : ""; } // getString
    public int[] method_10561(String key) { return raw(key) instanceof int[] a ? a : new int[0]; } // getIntArray
    public class_2487 method_10562(String key) { return entries.get(key) instanceof class_2487 c ? c : new class_2487(); } // getCompound
    public class_2499 method_10554(String key, int type) { // getList
        return entries.get(key) instanceof class_2499 l && (l.isEmpty() || l.method_10711() == field_33260 && l.get(0).method_10711() == type) ? l : new class_2499();
    }
    public boolean method_25928(String key) { return method_10561(key).length == 4; } // containsUuid
    public UUID method_25926(String key) { // getUuid
        int[] a = method_10561(key);
        return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
    }
    public boolean method_10545(String key) { return entries.containsKey(key); } // contains
    public Set<String> method_10541() { return entries.keySet(); } // getKeys
    public boolean method_33133() { return entries.isEmpty(); } // isEmpty

    public byte method_10711() { return field_33261; }
    public class_2487 method_10553() { // copy
        class_2487 c = new class_2487();
        entries.forEach((k, v) -> c.entries.put(k, v.method_10707()));
        return c;
    }
    public class_2520 method_10707() { return method_10553(); }
    public void write(DataOutput out) throws IOException {
        for (Map.Entry<String, class_2520> e : entries.entrySet()) {
            out.writeByte(e.getValue().method_10711());
            out.writeUTF(e.getKey());
            e.getValue().write(out);
        }
        out.writeByte(0);
    }
    /**
     * Int arrays inside are compared by reference through the record's equals, so two compounds
     * with equal UUIDs or arrays are unequal here; Minecraft compares array contents.
     */
    @Override public boolean equals(Object o) { return o instanceof class_2487 c && c.entries.equals(entries); }
    @Override public int hashCode() { return entries.hashCode(); }
    /**
     * Gives Java map text of the records, not the SNBT text that Minecraft prints.
     */
    @Override public String toString() { return entries.toString(); }
}
