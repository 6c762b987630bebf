// Stand-in for Minecraft's BlockTags (net.minecraft.registry.tag.BlockTags): only what this mod calls.
package net.minecraft;

public class class_3481 {
    public static final class_6862<class_2248> field_49926 = tag("incorrect_for_netherite_tool"); // INCORRECT_FOR_NETHERITE_TOOL
    public static final class_6862<class_2248> field_49927 = tag("incorrect_for_diamond_tool"); // INCORRECT_FOR_DIAMOND_TOOL

    private static class_6862<class_2248> tag(String id) {
        return class_6862.method_40092(class_5321.method_29180(class_2960.method_60656("block")), class_2960.method_60656(id));
    }
}
