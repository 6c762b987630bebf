// Stand-in for Minecraft's MultiNoiseUtil (net.minecraft.world.biome.source.util.MultiNoiseUtil): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_6544 {
    public static class class_4762 {
    }
    public static class class_6546 {
        public static class_6544.class_6546 method_38121(float p0, float p1) { return null; } // of
    }
    public static class class_6547<T> {
        public java.util.List method_38128() { return null; } // getEntries
    }
}
