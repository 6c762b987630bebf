// Stand-in for Minecraft's EntityAttributes (net.minecraft.entity.attribute.EntityAttributes): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_5134 {
    public static final class_6880<class_1320> field_23716 = null;
    public static final class_6880<class_1320> field_23717 = null;
    public static final class_6880<class_1320> field_23718 = null;
    public static final class_6880<class_1320> field_23719 = null;
    public static final class_6880<class_1320> field_23721 = null;
    public static final class_6880<class_1320> field_23724 = null;
    public static final class_6880<class_1320> field_23725 = null;
}
