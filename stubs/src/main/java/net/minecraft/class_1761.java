// Stand-in for Minecraft's ItemGroup (net.minecraft.item.ItemGroup): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1761 {
    public static class class_7704 {
        public void method_45421(class_1935 p0) { } // add
    }
    public static class class_7913 {
        public class_1761.class_7913 method_47320(java.util.function.Supplier p0) { return null; } // icon
        public class_1761.class_7913 method_47321(class_2561 p0) { return null; } // displayName
        public class_1761 method_47324() { return null; } // build
    }
}
