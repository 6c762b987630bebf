// Stand-in for Minecraft's ArmorMaterials (net.minecraft.item.ArmorMaterials): only what this mod calls.
package net.minecraft;

import java.util.List;
import java.util.Map;

public class class_1740 {
    public static final class_6880<class_1741> field_7897 = class_2378.method_47985(class_7923.field_48976, // LEATHER
            class_2960.method_60656("leather"), new class_1741(
                    Map.of(class_1738.class_8051.field_41937, 1, class_1738.class_8051.field_41936, 2,
                            class_1738.class_8051.field_41935, 3, class_1738.class_8051.field_41934, 1),
                    15, class_6880.method_40223(class_3414.method_47908(class_2960.method_60656("item.armor.equip_leather"))),
                    () -> class_1856.method_8091(), // repaired with leather, which has no stand-in item
                    List.of(new class_1741.class_9196(class_2960.method_60656("leather"))), 0f, 0f));
}
