// Stand-in for Minecraft's DataTracker (net.minecraft.entity.data.DataTracker): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_2945 {
    public void method_12778(class_2940 p0, java.lang.Object p1) { } // set
    public java.lang.Object method_12789(class_2940 p0) { return null; } // get
    public static class_2940 method_12791(java.lang.Class p0, class_2941 p1) { return null; } // registerData
    public static class class_9222 {
        public class_2945.class_9222 method_56912(class_2940 p0, java.lang.Object p1) { return null; } // add
    }
}
