// Stand-in for Minecraft's MinecraftClient (net.minecraft.client.MinecraftClient): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_310 {
    public void method_1504(class_1297 p0) { } // setCameraEntity
    public void method_1507(class_437 p0) { } // setScreen
    public static class_310 method_1551() { return null; } // getInstance
    public class_1297 method_1560() { return null; } // getCameraEntity
    public class_1041 method_22683() { return null; } // getWindow
    public class_638 field_1687; // world
    public class_315 field_1690; // options
    public class_746 field_1724; // player
    public class_327 field_1772; // textRenderer
}
