// Stand-in for Minecraft's Items (net.minecraft.item.Items): the vanilla items the mod's stacks and data need.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = register("air"); // AIR (the item of an empty stack)
    public static final class_1792 field_8137 = register("nether_star"); // NETHER_STAR (Elemental Frame recipe)

    private static class_1792 register(String path) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60656(path), new class_1792(new class_1792.class_1793()));
    }
}
