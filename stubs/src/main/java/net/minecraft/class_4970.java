// Stand-in for Minecraft's AbstractBlock (net.minecraft.block.AbstractBlock): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public abstract class class_4970 {
    public static class class_2251 {
        public static class_4970.class_2251 method_9630(class_4970 p0) { return null; } // copy
        public class_4970.class_2251 method_9631(java.util.function.ToIntFunction p0) { return null; } // luminance
        public class_4970.class_2251 method_31710(class_3620 p0) { return null; } // mapColor
    }
    public static abstract class class_4971 extends class_2688<class_2248, class_2680> {
        public class_2248 method_26204() { return null; } // getBlock
        public boolean method_26212(class_1922 p0, class_2338 p1) { return false; } // isSolidBlock
        public boolean method_26215() { return false; } // isAir
        public boolean method_51367() { return false; } // isSolid
    }
}
