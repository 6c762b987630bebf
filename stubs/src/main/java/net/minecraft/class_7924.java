// Stand-in for Minecraft's RegistryKeys (net.minecraft.registry.RegistryKeys): only what this mod calls.
package net.minecraft;

public class class_7924 {
    public static final class_5321<class_2378<class_1937>> field_41223 = key("dimension"); // WORLD
    public static final class_5321<class_2378<class_1959>> field_41236 = key("worldgen/biome"); // BIOME
    public static final class_5321<class_2378<class_6796>> field_41245 = key("worldgen/placed_feature"); // PLACED_FEATURE
    public static final class_5321<class_2378<class_3195>> field_41246 = key("worldgen/structure"); // STRUCTURE
    public static final class_5321<class_2378<class_1761>> field_44688 = key("item_group"); // ITEM_GROUP
    public static final class_5321<class_2378<class_1792>> field_41197 = key("item"); // ITEM

    private static <T> class_5321<class_2378<T>> key(String id) { return class_5321.method_29180(class_2960.method_60656(id)); }
}
