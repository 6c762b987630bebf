// Stand-in for Minecraft's InGameHud (net.minecraft.client.gui.hud.InGameHud): the render call InGameHudMixin hooks.
package net.minecraft;

public class class_329 {
    // render: vanilla layers (hotbar, bars, chat) are not drawn by the stand-in; the mod's overlays are injected here.
    public void method_1753(class_332 context, class_9779 tickCounter) { }
}
