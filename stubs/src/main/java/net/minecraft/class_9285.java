// Stand-in for Minecraft's AttributeModifiersComponent (net.minecraft.component.type.AttributeModifiersComponent).
package net.minecraft;

import java.util.List;

// The host applies a weapon's modifiers while it is in the main hand, an ArmorItem's while worn.
public record class_9285(List<class_9287> modifiers) {
    public record class_9287(class_6880<class_1320> attribute, class_1322 modifier) { } // Entry
}
