// Stand-in for Minecraft's MapColor (net.minecraft.block.MapColor): only what this mod calls.
package net.minecraft;

public class class_3620 {
    public static final class_3620 field_16002 = new class_3620(4, 0xFF0000); // BRIGHT_RED
    public static final class_3620 field_15976 = new class_3620(9, 0xA4A8B8); // LIGHT_BLUE_GRAY
    public static final class_3620 field_15987 = new class_3620(15, 0xD87F33); // ORANGE
    public static final class_3620 field_15978 = new class_3620(21, 0x4C4C4C); // GRAY
    public static final class_3620 field_16014 = new class_3620(24, 0x7F3FB2); // PURPLE
    public static final class_3620 field_16009 = new class_3620(29, 0x191919); // BLACK
    public static final class_3620 field_15994 = new class_3620(30, 0xFAEE4D); // GOLD
    public static final class_3620 field_16012 = new class_3620(35, 0x700200); // DARK_RED

    public final int field_16021; // id
    public final int field_16011; // color

    private class_3620(int id, int color) {
        this.field_16021 = id;
        this.field_16011 = color;
    }
}
