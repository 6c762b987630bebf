// Stand-in for Minecraft's Formatting (net.minecraft.util.Formatting): only what this mod calls.
package net.minecraft;

public enum class_124 {
    field_1079(true), // DARK_RED
    field_1064(true), // DARK_PURPLE
    field_1065(true), // GOLD
    field_1080(true), // GRAY
    field_1063(true), // DARK_GRAY
    field_1078(true), // BLUE
    field_1060(true), // GREEN
    field_1075(true), // AQUA
    field_1061(true), // RED
    field_1076(true), // LIGHT_PURPLE
    field_1054(true), // YELLOW
    field_1068(true), // WHITE
    field_1067(false), // BOLD
    field_1056(false); // ITALIC

    private final boolean color;

    class_124(boolean color) { this.color = color; }

}
