// Stand-in for Minecraft's NbtString (net.minecraft.nbt.NbtString): only what this mod calls.
package net.minecraft;

import java.io.DataOutput;
import java.io.IOException;

public record class_2519(String value) implements class_2520 {
    public static class_2519 method_23256(String value) { return new class_2519(value); } // of
    public byte method_10711() { return field_33259; }
    public class_2520 method_10707() { return this; }
    public void write(DataOutput out) throws IOException { out.writeUTF(value); }
}
