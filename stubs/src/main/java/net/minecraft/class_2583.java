// Stand-in for Minecraft's Style (net.minecraft.text.Style): only what this mod calls.
package net.minecraft;

public record class_2583(class_124 color, Boolean bold, Boolean italic) {
    public static final class_2583 field_24360 = new class_2583(null, null, null); // EMPTY

    public class_2583 method_10977(class_124 f) { // withColor
        if (f == class_124.field_1067) return new class_2583(color, true, italic);
        if (f == class_124.field_1056) return new class_2583(color, bold, true);
        return new class_2583(f, bold, italic);
    }
    public class_2583 method_10978(Boolean v) { return new class_2583(color, bold, v); } // withItalic
    /** Fills what this style leaves unset from the parent. */
    public class_2583 method_27702(class_2583 parent) { // withParent
        return new class_2583(color != null ? color : parent.color, bold != null ? bold : parent.bold, italic != null ? italic : parent.italic);
    }
}
