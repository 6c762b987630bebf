// Stand-in for Minecraft's SoundEvents (net.minecraft.sound.SoundEvents): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3417 {
    public static final class_3414 field_14550 = null;
    public static final class_3414 field_14564 = null;
    public static final class_3414 field_14569 = null;
    public static final class_3414 field_14576 = null;
    public static final class_3414 field_14580 = null;
    public static final class_3414 field_14588 = null;
    public static final class_3414 field_14649 = null;
    public static final class_3414 field_14650 = null;
    public static final class_3414 field_14671 = null;
    public static final class_3414 field_14679 = null;
    public static final class_3414 field_14703 = null;
    public static final class_3414 field_14714 = null;
    public static final class_3414 field_14733 = null;
    public static final class_3414 field_14737 = null;
    public static final class_3414 field_14792 = null;
    public static final class_3414 field_14802 = null;
    public static final class_3414 field_14833 = null;
    public static final class_3414 field_14842 = null;
    public static final class_3414 field_14865 = null;
    public static final class_3414 field_14868 = null;
    public static final class_3414 field_14880 = null;
    public static final class_3414 field_14891 = null;
    public static final class_3414 field_14931 = null;
    public static final class_3414 field_14958 = null;
    public static final class_3414 field_14959 = null;
    public static final class_3414 field_14970 = null;
    public static final class_3414 field_14981 = null;
    public static final class_3414 field_14991 = null;
    public static final class_3414 field_15021 = null;
    public static final class_3414 field_15026 = null;
    public static final class_3414 field_15045 = null;
    public static final class_3414 field_15052 = null;
    public static final class_3414 field_15055 = null;
    public static final class_3414 field_15081 = null;
    public static final class_3414 field_15102 = null;
    public static final class_3414 field_15127 = null;
    public static final class_3414 field_15130 = null;
    public static final class_3414 field_15136 = null;
    public static final class_3414 field_15139 = null;
    public static final class_3414 field_15152 = null;
    public static final class_3414 field_15161 = null;
    public static final class_3414 field_15175 = null;
    public static final class_3414 field_15203 = null;
    public static final class_3414 field_15225 = null;
    public static final class_3414 field_15237 = null;
    public static final class_3414 field_17265 = null;
    public static final class_3414 field_19344 = null;
    public static final class_3414 field_21866 = null;
    public static final class_3414 field_26979 = null;
    public static final class_3414 field_26980 = null;
}
