// Stand-in for Minecraft's Screen (net.minecraft.client.gui.screen.Screen): title, size, children; input goes to the children.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 implements class_4069, class_4068 {
    protected final class_2561 field_22785; // title
    protected class_310 field_22787; // client
    public int field_22789; // width
    public int field_22790; // height
    public class_327 field_22793; // textRenderer
    private final List<class_364> children = new ArrayList<>();
    private final List<class_4068> drawables = new ArrayList<>();
    private class_364 focused;

    protected class_437(class_2561 title) { this.field_22785 = title; }


    // init(client, width, height): what setScreen calls; rebuilds the children.
    public void method_25423(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22793 = client.field_1772;
        this.field_22789 = width;
        this.field_22790 = height;
        children.clear();
        drawables.clear();
        focused = null;
        method_25426();
    }

    protected void method_25426() { } // init

    public void method_25432() { } // removed

    protected <T extends class_364 & class_4068> T method_37063(T child) { // addDrawableChild
        drawables.add(child);
        children.add(child);
        return child;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) { // render
        method_25420(context, mouseX, mouseY, delta);
        for (class_4068 drawable : drawables) drawable.method_25394(context, mouseX, mouseY, delta);
    }

    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) { // renderBackground
        context.method_25294(0, 0, field_22789, field_22790, 0xC0101010);
    }

    @Override public void method_25395(class_364 focused) { this.focused = focused; } // setFocused

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) { // mouseClicked
        for (class_364 child : children) {
            if (child.method_25402(mouseX, mouseY, button)) {
                method_25395(child);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) { // keyPressed
        if (keyCode == 256 && method_25422()) {
            method_25419();
            return true;
        }
        // Tab and the arrow keys do not move focus here as they do in the game; any key other than
        // a closing Escape goes only to the focused child.
        return focused != null && focused.method_25404(keyCode, scanCode, modifiers);
    }

    public boolean method_25422() { return true; } // shouldCloseOnEsc

    public boolean method_25421() { return true; } // shouldPause

    public void method_25419() { (field_22787 != null ? field_22787 : class_310.method_1551()).method_1507(null); } // close

    // Host: clicks the centre of the visible, active button whose message reads `message`; false if there is none.
    public boolean clickButton(String message) {
        for (class_364 child : children) {
            if (child instanceof class_339 w && w.field_22764 && w.field_22763 && w.method_25369().getString().equals(message))
                return method_25402(w.x + w.width / 2.0, w.y + w.height / 2.0, 0);
        }
        return false;
    }
}
