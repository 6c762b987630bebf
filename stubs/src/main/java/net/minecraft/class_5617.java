// Stand-in for Minecraft's EntityRendererFactory (net.minecraft.client.render.entity.EntityRendererFactory): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_5617<T extends class_1297> {
    public static class class_5618 {
        public class_630 method_32167(class_5601 p0) { return null; } // getPart
    }
}
