// Stand-in for Minecraft's Item (net.minecraft.item.Item): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1792 implements class_1935 {
    public class_1271 method_7836(class_1937 p0, class_1657 p1, class_1268 p2) { return null; } // use
    public void method_7840(class_1799 p0, class_1937 p1, class_1309 p2, int p3) { } // onStoppedUsing
    public void method_7851(class_1799 p0, class_1792.class_9635 p1, java.util.List p2, class_1836 p3) { } // appendTooltip
    public void method_7852(class_1937 p0, class_1309 p1, class_1799 p2, int p3) { } // usageTick
    public class_1839 method_7853(class_1799 p0) { return null; } // getUseAction
    public class_1799 method_7861(class_1799 p0, class_1937 p1, class_1309 p2) { return null; } // finishUsing
    public boolean method_7873(class_1799 p0, class_1309 p1, class_1309 p2) { return false; } // postHit
    public int method_7881(class_1799 p0, class_1309 p1) { return 0; } // getMaxUseTime
    public void method_7888(class_1799 p0, class_1937 p1, class_1297 p2, int p3, boolean p4) { } // inventoryTick
    public static class class_1793 {
        public class_1792.class_1793 method_7889(int p0) { return null; } // maxCount
        public class_1792.class_1793 method_7894(class_1814 p0) { return null; } // rarity
        public class_1792.class_1793 method_57348(class_9285 p0) { return null; } // attributeModifiers
        public class_1792.class_1793 method_57349(class_9331 p0, java.lang.Object p1) { return null; } // component
    }
    public interface class_9635 {
    }
}
