// Stand-in for Minecraft's DefaultAttributeRegistry (net.minecraft.entity.attribute.DefaultAttributeRegistry): the default attributes of each living entity type.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5135 {
    private static final Map<class_1299<?>, class_5132> DEFAULTS = new HashMap<>();
    static {
        register(class_1299.field_6097, class_1309.method_26827() // PlayerEntity.createPlayerAttributes()
                .method_26868(class_5134.field_23721, 1.0).method_26868(class_5134.field_23719, 0.1).method_26866());
    }

    public static class_5132 method_26873(class_1299<? extends class_1309> type) { return DEFAULTS.get(type); } // get
    /** What FabricDefaultAttributeRegistry.register writes to. */
    public static void register(class_1299<? extends class_1309> type, class_5132 container) { DEFAULTS.put(type, container); }
}
