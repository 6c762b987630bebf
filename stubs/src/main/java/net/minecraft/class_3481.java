// Stand-in for Minecraft's BlockTags (net.minecraft.registry.tag.BlockTags): only what this mod calls.
package net.minecraft;


public class class_3481 {
    public static final class_6862<class_2248> field_49926 = null;
    public static final class_6862<class_2248> field_49927 = null;
}
