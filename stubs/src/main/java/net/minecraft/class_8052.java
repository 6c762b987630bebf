// Stand-in for Minecraft's SmithingTemplateItem (net.minecraft.item.SmithingTemplateItem): only what this mod calls.
package net.minecraft;

import java.util.List;

public class class_8052 extends class_1792 {
    private final class_2561 appliesTo, ingredients, title;

    // The slot descriptions and empty-slot textures are for the smithing screen, which is not simulated.
    public class_8052(class_2561 appliesTo, class_2561 ingredients, class_2561 title, class_2561 baseSlotDescription,
                      class_2561 additionsSlotDescription, List<class_2960> emptyBaseSlotTextures, List<class_2960> emptyAdditionsSlotTextures) {
        super(new class_1792.class_1793());
        this.appliesTo = appliesTo;
        this.ingredients = ingredients;
        this.title = title;
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) { // appendTooltip
        tooltip.add(title);
        tooltip.add(class_2561.method_43471("item.minecraft.smithing_template.applies_to").method_27692(class_124.field_1080));
        tooltip.add(appliesTo);
        tooltip.add(class_2561.method_43471("item.minecraft.smithing_template.ingredients").method_27692(class_124.field_1080));
        tooltip.add(ingredients);
    }
}
