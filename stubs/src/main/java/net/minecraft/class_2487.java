// Stand-in for Minecraft's NbtCompound (net.minecraft.nbt.NbtCompound): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_2487 implements class_2520 {
    public void method_10539(java.lang.String p0, int[] p1) { } // putIntArray
    public java.util.Set method_10541() { return null; } // getKeys
    public boolean method_10545(java.lang.String p0) { return false; } // contains
    public int method_10550(java.lang.String p0) { return 0; } // getInt
    public class_2499 method_10554(java.lang.String p0, int p1) { return null; } // getList
    public void method_10556(java.lang.String p0, boolean p1) { } // putBoolean
    public int[] method_10561(java.lang.String p0) { return null; } // getIntArray
    public class_2487 method_10562(java.lang.String p0) { return null; } // getCompound
    public class_2520 method_10566(java.lang.String p0, class_2520 p1) { return null; } // put
    public void method_10569(java.lang.String p0, int p1) { } // putInt
    public boolean method_10577(java.lang.String p0) { return false; } // getBoolean
    public java.util.UUID method_25926(java.lang.String p0) { return null; } // getUuid
    public void method_25927(java.lang.String p0, java.util.UUID p1) { } // putUuid
    public boolean method_25928(java.lang.String p0) { return false; } // containsUuid
    public boolean method_33133() { return false; } // isEmpty
}
