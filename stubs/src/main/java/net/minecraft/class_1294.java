// Stand-in for Minecraft's StatusEffects (net.minecraft.entity.effect.StatusEffects): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1294 {
    public static final class_6880<class_1291> field_5902 = null;
    public static final class_6880<class_1291> field_5904 = null;
    public static final class_6880<class_1291> field_5907 = null;
    public static final class_6880<class_1291> field_5909 = null;
    public static final class_6880<class_1291> field_5910 = null;
    public static final class_6880<class_1291> field_5912 = null;
    public static final class_6880<class_1291> field_5913 = null;
    public static final class_6880<class_1291> field_5918 = null;
    public static final class_6880<class_1291> field_5919 = null;
    public static final class_6880<class_1291> field_5920 = null;
    public static final class_6880<class_1291> field_5924 = null;
    public static final class_6880<class_1291> field_5925 = null;
    public static final class_6880<class_1291> field_38092 = null;
}
