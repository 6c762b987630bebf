// Stand-in for Minecraft's NbtElement (net.minecraft.nbt.NbtElement): only what this mod calls.
package net.minecraft;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public interface class_2520 {
    byte field_33258 = 3, field_33259 = 8, field_33260 = 9, field_33261 = 10, field_33262 = 11, field_33263 = 4, field_33264 = 6, field_33265 = 1;
    // INT, STRING, LIST, COMPOUND, INT_ARRAY, LONG, DOUBLE, BYTE

    byte method_10711(); // getType
    class_2520 method_10707(); // copy
    void write(DataOutput out) throws IOException;

    static class_2520 read(byte type, DataInput in) throws IOException {
        switch (type) {
            case 1: return new class_2487.Value(type, in.readByte());
            case 3: return new class_2487.Value(type, in.readInt());
            case 4: return new class_2487.Value(type, in.readLong());
            case 6: return new class_2487.Value(type, in.readDouble());
            case 8: return class_2519.method_23256(in.readUTF());
            case 9: {
                class_2499 list = new class_2499();
                byte t = in.readByte();
                for (int n = in.readInt(); n > 0; n--) list.add(read(t, in));
                return list;
            }
            case 10: {
                class_2487 c = new class_2487();
                for (byte t = in.readByte(); t != 0; t = in.readByte()) { String k = in.readUTF(); c.method_10566(k, read(t, in)); }
                return c;
            }
            case 11: {
                int[] a = new int[in.readInt()];
                for (int i = 0; i < a.length; i++) a[i] = in.readInt();
                return new class_2487.Value(type, a);
            }
            // Types 0, 2, 5, 7 and 12 (end, short, float, byte array, long array) throw here,
            // though Minecraft's NBT format reads them.
            default: throw new IOException("Unknown NBT type " + type);
        }
    }
}
