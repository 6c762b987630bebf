// Stand-in for Minecraft's Blocks (net.minecraft.block.Blocks): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_2246 {
    public static final class_2248 field_9989 = null;
    public static final class_2248 field_10036 = null;
    public static final class_2248 field_10056 = null;
    public static final class_2248 field_10065 = null;
    public static final class_2248 field_10092 = null;
    public static final class_2248 field_10114 = null;
    public static final class_2248 field_10124 = null;
    public static final class_2248 field_10159 = null;
    public static final class_2248 field_10164 = null;
    public static final class_2248 field_10166 = null;
    public static final class_2248 field_10171 = null;
    public static final class_2248 field_10174 = null;
    public static final class_2248 field_10205 = null;
    public static final class_2248 field_10225 = null;
    public static final class_2248 field_10266 = null;
    public static final class_2248 field_10286 = null;
    public static final class_2248 field_10295 = null;
    public static final class_2248 field_10340 = null;
    public static final class_2248 field_10382 = null;
    public static final class_2248 field_10384 = null;
    public static final class_2248 field_10390 = null;
    public static final class_2248 field_10416 = null;
    public static final class_2248 field_10445 = null;
    public static final class_2248 field_10462 = null;
    public static final class_2248 field_10491 = null;
    public static final class_2248 field_10540 = null;
    public static final class_2248 field_10541 = null;
    public static final class_2248 field_10552 = null;
    public static final class_2248 field_10554 = null;
    public static final class_2248 field_10597 = null;
    public static final class_2248 field_16332 = null;
    public static final class_2248 field_22090 = null;
    public static final class_2248 field_22091 = null;
    public static final class_2248 field_22110 = null;
    public static final class_2248 field_22116 = null;
    public static final class_2248 field_22117 = null;
    public static final class_2248 field_22120 = null;
    public static final class_2248 field_22122 = null;
    public static final class_2248 field_22125 = null;
    public static final class_2248 field_22423 = null;
    public static final class_2248 field_23151 = null;
    public static final class_2248 field_23867 = null;
    public static final class_2248 field_23869 = null;
    public static final class_2248 field_23880 = null;
    public static final class_2248 field_23985 = null;
    public static final class_2248 field_27159 = null;
    public static final class_2248 field_27161 = null;
}
