// Stand-in for Minecraft's MinecraftClient (net.minecraft.client.MinecraftClient): only what this mod calls.
// The client runs in-process with the server; the launcher fills in the world, the player and the renderers.
package net.minecraft;

public class class_310 {
    private static class_310 instance;

    public class_638 field_1687; // world
    public class_746 field_1724; // player
    public final class_315 field_1690 = new class_315(); // options
    public final class_327 field_1772 = new class_327(); // textRenderer
    public class_437 field_1755; // currentScreen
    private final class_1041 window = new class_1041();
    private class_1297 cameraEntity;

    public class_310() { instance = this; }

    public static class_310 method_1551() { return instance; } // getInstance
    public class_1041 method_22683() { return window; } // getWindow
    public void execute(Runnable task) { task.run(); } // the client thread is the caller's thread here
    /**
     * With no camera entity set this gives the player; Minecraft returns the field as is.
     */
    public class_1297 method_1560() { return cameraEntity != null ? cameraEntity : field_1724; } // getCameraEntity
    public void method_1504(class_1297 entity) { cameraEntity = entity; } // setCameraEntity
    public void method_1507(class_437 screen) { // setScreen
        if (field_1755 != null) field_1755.method_25432();
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, window.method_4486(), window.method_4502());
    }
}
