// Stand-in for Minecraft's DrawContext (net.minecraft.client.gui.DrawContext): records what it is asked to draw, for the host to read.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    // kind: "text", "texture", "fill", "item" or "tooltip"; value: the text, texture id or stack; w/h 0 for text.
    public record Drawn(String kind, String value, int x, int y, int w, int h, int color) { }

    public final List<Drawn> drawn = new ArrayList<>();
    public final List<String> drawnText = new ArrayList<>();
    public final List<String> drawnTextures = new ArrayList<>();
    public final List<class_1799> drawnItems = new ArrayList<>();
    private final int width, height;

    public class_332(int scaledWidth, int scaledHeight) { this.width = scaledWidth; this.height = scaledHeight; }

    // Host: forget the last frame.
    public void clear() {
        drawn.clear();
        drawnText.clear();
        drawnTextures.clear();
        drawnItems.clear();
    }

    public int method_51421() { return width; } // getScaledWindowWidth
    public int method_51443() { return height; } // getScaledWindowHeight

    public void method_25294(int x1, int y1, int x2, int y2, int color) { // fill
        drawn.add(new Drawn("fill", "", Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1), color));
    }

    public void method_25293(class_2960 texture, int x, int y, int width, int height, float u, float v,
            int regionWidth, int regionHeight, int textureWidth, int textureHeight) { // drawTexture
        // The texture's u, v, region and full texture sizes are ignored here; only the id,
        // position and size are recorded, while the game draws that region of the texture.
        drawn.add(new Drawn("texture", texture.toString(), x, y, width, height, -1));
        drawnTextures.add(texture.toString());
    }

    public int method_51433(class_327 renderer, String text, int x, int y, int color, boolean shadow) { // drawText
        drawn.add(new Drawn("text", text, x, y, 0, 0, color));
        drawnText.add(text);
        return x + renderer.method_1727(text) + (shadow ? 1 : 0);
    }

    public int method_25303(class_327 renderer, String text, int x, int y, int color) { return method_51433(renderer, text, x, y, color, true); } // drawTextWithShadow
    public int method_27535(class_327 renderer, class_2561 text, int x, int y, int color) { return method_51433(renderer, text.getString(), x, y, color, true); } // drawTextWithShadow
    public int method_35720(class_327 renderer, class_5481 text, int x, int y, int color) { return method_51433(renderer, text.asString(), x, y, color, true); } // drawTextWithShadow

    public void method_27534(class_327 renderer, class_2561 text, int centerX, int y, int color) { // drawCenteredTextWithShadow
        String s = text.getString();
        method_51433(renderer, s, centerX - renderer.method_1727(s) / 2, y, color, true);
    }

    public void method_51427(class_1799 stack, int x, int y) { // drawItem
        if (stack.method_7960()) return;
        drawn.add(new Drawn("item", stack.toString(), x, y, 16, 16, -1));
        drawnItems.add(stack);
    }

    public void method_51431(class_327 renderer, class_1799 stack, int x, int y) { } // drawItemInSlot: count and durability bar are not drawn

    public void method_51446(class_327 renderer, class_1799 stack, int x, int y) { // drawItemTooltip
        // The game draws a framed tooltip kept on screen, using the client's player and tooltip
        // setting. This stub only records each line at x + 12, 10 pixels apart, with a null player
        // and a fixed tooltip type.
        List<class_2561> lines = stack.method_7950(class_1792.class_9635.field_51353, null, class_1836.field_41070);
        for (int i = 0; i < lines.size(); i++) {
            String line = lines.get(i).getString();
            drawn.add(new Drawn("tooltip", line, x + 12, y - 12 + i * 10, 0, 0, -1));
            drawnText.add(line);
        }
    }
}
