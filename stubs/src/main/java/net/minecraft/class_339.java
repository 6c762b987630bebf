// Stand-in for Minecraft's ClickableWidget (net.minecraft.client.gui.widget.ClickableWidget): a positioned, clickable widget with a message.
package net.minecraft;

public abstract class class_339 implements class_364, class_4068, class_8021 {
    protected int x, y, width, height;
    private final class_2561 message;
    public boolean field_22764 = true; // visible
    public boolean field_22763 = true; // active

    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x; this.y = y; this.width = width; this.height = height; this.message = message;
    }

    public class_2561 method_25369() { return message; } // getMessage

    @Override public void method_48229(int x, int y) { this.x = x; this.y = y; } // setPosition

    public boolean method_25405(double mouseX, double mouseY) { // isMouseOver
        return field_22763 && field_22764 && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) { // mouseClicked
        if (button != 0 || !method_25405(mouseX, mouseY)) return false;
        method_25348(mouseX, mouseY);
        return true;
    }

    public void method_25348(double mouseX, double mouseY) { } // onClick

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) { // render
        if (!field_22764) return;
        // The game leaves a widget's look to each subclass. Here every widget is a flat grey box,
        // lighter when hovered, with its message centred.
        context.method_25294(x, y, x + width, y + height, method_25405(mouseX, mouseY) ? 0xFF707070 : 0xFF404040);
        context.method_27534(class_310.method_1551().field_1772, message, x + width / 2, y + (height - 8) / 2, 0xFFFFFFFF);
    }
}
