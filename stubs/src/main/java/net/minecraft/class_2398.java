// Stand-in for Minecraft's ParticleTypes (net.minecraft.particle.ParticleTypes): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_2398 {
    public static final class_2400 field_11202 = null;
    public static final class_2400 field_11204 = null;
    public static final class_2400 field_11205 = null;
    public static final class_2400 field_11207 = null;
    public static final class_2400 field_11214 = null;
    public static final class_2400 field_11215 = null;
    public static final class_2400 field_11216 = null;
    public static final class_2400 field_11217 = null;
    public static final class_2400 field_11220 = null;
    public static final class_2400 field_11221 = null;
    public static final class_2400 field_11227 = null;
    public static final class_2400 field_11230 = null;
    public static final class_2400 field_11233 = null;
    public static final class_2400 field_11237 = null;
    public static final class_2400 field_11238 = null;
    public static final class_2400 field_11239 = null;
    public static final class_2400 field_11240 = null;
    public static final class_2400 field_11247 = null;
    public static final class_2400 field_11249 = null;
    public static final class_2400 field_11251 = null;
    public static final class_2400 field_17909 = null;
    public static final class_2400 field_22246 = null;
    public static final class_2400 field_23190 = null;
    public static final class_2400 field_28013 = null;
}
