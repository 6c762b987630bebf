// Stand-in for Minecraft's VineBlock (net.minecraft.block.VineBlock): only what this mod calls.
package net.minecraft;

public class class_2541 extends class_2248 {
    public static final class_2746 field_11706 = class_2746.method_11825("north"); // NORTH
    public static final class_2746 field_11702 = class_2746.method_11825("east"); // EAST
    public static final class_2746 field_11699 = class_2746.method_11825("south"); // SOUTH
    public static final class_2746 field_11696 = class_2746.method_11825("west"); // WEST

    public class_2541(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(field_11706, false).method_11657(field_11702, false)
                .method_11657(field_11699, false).method_11657(field_11696, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { // appendProperties
        // Minecraft's VineBlock also registers an up property; this stub registers only the four
        // sides.
        builder.method_11667(field_11706, field_11702, field_11699, field_11696);
    }
}
