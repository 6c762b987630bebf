// Stand-in for Minecraft's DataComponentTypes (net.minecraft.component.DataComponentTypes): only what this mod calls.
package net.minecraft;

public class class_9334 {
    public static final class_9331<class_9279> field_49628 = new class_9331<>("minecraft:custom_data"); // CUSTOM_DATA
    public static final class_9331<class_9290> field_49632 = new class_9331<>("minecraft:lore"); // LORE
    public static final class_9331<class_9285> field_49636 = new class_9331<>("minecraft:attribute_modifiers"); // ATTRIBUTE_MODIFIERS
}
