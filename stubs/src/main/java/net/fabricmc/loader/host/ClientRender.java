// Stand-in for the game's render loop: one client frame, in GameRenderer.render's order: the world, then the HUD, then the open screen.
package net.fabricmc.loader.host;

import net.minecraft.*;

public final class ClientRender {
    public static final class_757 GAME_RENDERER = new class_757();
    public static final class_329 HUD = new class_329();
    private static String lastText = "", lastHudText = "";

    private ClientRender() { }

    /** Draws a frame; the returned context holds what the HUD and the screen drew. */
    public static class_332 frame(class_310 client) {
        class_9779 counter = ignoreFreeze -> 0.5f; // a frame drawn halfway between two ticks
        class_332 ctx = new class_332(client.method_22683().method_4486(), client.method_22683().method_4502());
        if (client.field_1687 != null) GAME_RENDERER.renderWorld(counter, new class_4597.class_4598());
        HUD.method_1753(ctx, counter);
        int hudText = ctx.drawnText.size();
        lastHudText = String.join(" | ", ctx.drawnText);
        if (client.field_1755 != null) client.field_1755.method_25394(ctx, -1, -1, counter.method_60637(false));
        lastText = String.join(" | ", ctx.drawnText.subList(hudText, ctx.drawnText.size()));
        return ctx;
    }

    /** The text the open screen drew in the last frame ("" when no screen is open). */
    public static String lastText() { return lastText; }

    /** The text the HUD drew in the last frame (captions, overlays). */
    public static String lastHudText() { return lastHudText; }
}
