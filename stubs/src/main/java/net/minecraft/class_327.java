// Stand-in for Minecraft's TextRenderer (net.minecraft.client.font.TextRenderer): widths (6 px a character) and word wrapping.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_327 {
    public final int field_2000 = 9; // fontHeight

    /**
     * Each character counts a fixed 6 px here, unlike Minecraft, which takes each glyph's own
     * width from the font, so wrapLines breaks lines at other points.
     */
    public int method_1727(String text) { // getWidth (formatting codes take no space)
        int width = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\u00a7') i++;
            else width += 6;
        }
        return width;
    }

    public List<class_5481> method_1728(class_5348 text, int width) { // wrapLines: break at spaces, words longer than a line at characters
        List<class_5481> lines = new ArrayList<>();
        for (String paragraph : text.getString().split("\n", -1)) {
            StringBuilder line = new StringBuilder();
            for (String word : paragraph.split(" ", -1)) {
                String joined = line.length() == 0 ? word : line + " " + word;
                if (method_1727(joined) <= width) {
                    line.setLength(0);
                    line.append(joined);
                    continue;
                }
                if (line.length() > 0) add(lines, line.toString());
                line.setLength(0);
                for (char c : word.toCharArray()) {
                    if (line.length() > 0 && method_1727(line.toString() + c) > width) {
                        add(lines, line.toString());
                        line.setLength(0);
                    }
                    line.append(c);
                }
            }
            add(lines, line.toString());
        }
        return lines;
    }

    private static void add(List<class_5481> lines, String line) { lines.add(() -> line); }
}
