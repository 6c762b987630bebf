// Stand-in for Minecraft's ItemStack (net.minecraft.item.ItemStack): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1799 {
    public class_1792 method_7909() { return null; } // getItem
    public void method_7934(int p0) { } // decrement
    public void method_7939(int p0) { } // setCount
    public boolean method_7960() { return false; } // isEmpty
    public class_1799 method_7972() { return null; } // copy
    public boolean method_31573(class_6862 p0) { return false; } // isIn
    public boolean method_31574(class_1792 p0) { return false; } // isOf
    public static class_1799 method_57359(class_7225.class_7874 p0, class_2487 p1) { return null; } // fromNbtOrEmpty
    public class_2520 method_57376(class_7225.class_7874 p0, class_2520 p1) { return null; } // encode
    public java.lang.Object method_57379(class_9331 p0, java.lang.Object p1) { return null; } // set
    public java.lang.Object method_57824(class_9331 p0) { return null; } // get
    public static final class_1799 field_8037; // EMPTY
    public static final class_9139 field_49268; // OPTIONAL_PACKET_CODEC
}
