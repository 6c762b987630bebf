// Stand-in for Minecraft's Registries (net.minecraft.registry.Registries): only what this mod calls.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_7923 {
    /** Every registry by its key; the dynamic ones (biomes, structures, placed features) live here too. */
    public static final Map<class_5321<?>, class_2370<?>> ROOTS = new HashMap<>();

    public static final class_7922<class_2248> field_41175 = create("block"); // BLOCK
    public static final class_7922<class_1792> field_41178 = create("item"); // ITEM
    public static final class_7922<class_1299<?>> field_41177 = create("entity_type"); // ENTITY_TYPE
    public static final class_2378<class_3414> field_41172 = create("sound_event"); // SOUND_EVENT
    public static final class_2378<class_2591<?>> field_41181 = create("block_entity_type"); // BLOCK_ENTITY_TYPE
    public static final class_2378<class_3031<?>> field_41144 = create("worldgen/feature"); // FEATURE
    public static final class_2378<class_3773> field_41146 = create("worldgen/structure_piece"); // STRUCTURE_PIECE
    public static final class_2378<class_7151<?>> field_41147 = create("worldgen/structure_type"); // STRUCTURE_TYPE
    public static final class_2378<class_1761> field_44687 = create("item_group"); // ITEM_GROUP
    public static final class_2378<class_1741> field_48976 = create("armor_material"); // ARMOR_MATERIAL
    static {
        create("worldgen/biome");
        create("worldgen/structure");
        create("worldgen/placed_feature");
        create("dimension");
    }

    private static <T> class_2370<T> create(String id) {
        class_5321<class_2378<T>> key = class_5321.method_29180(class_2960.method_60656(id));
        class_2370<T> registry = new class_2370<>(key);
        ROOTS.put(key, registry);
        return registry;
    }
}
