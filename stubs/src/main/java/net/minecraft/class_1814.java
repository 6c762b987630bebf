// Stand-in for Minecraft's Rarity (net.minecraft.util.Rarity): the colour of the item's name.
package net.minecraft;

public enum class_1814 {
    field_8906(class_124.field_1068), // COMMON
    field_8907(class_124.field_1054), // UNCOMMON
    field_8903(class_124.field_1075), // RARE
    field_8904(class_124.field_1076); // EPIC

    public final class_124 formatting;

    class_1814(class_124 formatting) { this.formatting = formatting; }
}
