// Stand-in for Minecraft's ArmorItem (net.minecraft.item.ArmorItem): only what this mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1738 extends class_1792 {
    private final class_6880<class_1741> material;
    private final class_8051 type;

    // Armour, toughness and knockback resistance of the material become the item's default attribute modifiers.
    public class_1738(class_6880<class_1741> material, class_8051 type, class_1792.class_1793 settings) {
        super(settings);
        this.material = material;
        this.type = type;
        class_1741 m = material.comp_349();
        class_2960 id = class_2960.method_60656("armor." + type.id);
        List<class_9285.class_9287> list = new ArrayList<>();
        list.add(new class_9285.class_9287(class_5134.field_23724, new class_1322(id, m.defense().getOrDefault(type, 0), class_1322.class_1323.field_6328)));
        list.add(new class_9285.class_9287(class_5134.field_23725, new class_1322(id, m.toughness(), class_1322.class_1323.field_6328)));
        if (m.knockbackResistance() > 0)
            list.add(new class_9285.class_9287(class_5134.field_23718, new class_1322(id, m.knockbackResistance(), class_1322.class_1323.field_6328)));
        components.putIfAbsent(class_9334.field_49636, new class_9285(List.copyOf(list)));
    }

    public class_6880<class_1741> method_7686() { return material; } // getMaterial

    // Right-click puts the piece on, swapping with what was worn.
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) { // use
        class_1799 stack = user.method_5998(hand);
        class_1799 worn = user.method_31548().field_7548.get(type.armorSlot);
        user.method_31548().field_7548.set(type.armorSlot, stack.method_7972());
        return class_1271.method_29237(worn.method_7960() ? class_1799.field_8037 : worn, world.field_9236);
    }

    public enum class_8051 { // Type
        field_41934("helmet", 3), // HELMET
        field_41935("chestplate", 2), // CHESTPLATE
        field_41936("leggings", 1), // LEGGINGS
        field_41937("boots", 0); // BOOTS

        final String id;
        public final int armorSlot; // index in PlayerInventory.armor (0 feet … 3 head)

        class_8051(String id, int armorSlot) { this.id = id; this.armorSlot = armorSlot; }
    }
}
