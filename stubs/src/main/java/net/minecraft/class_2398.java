// Stand-in for Minecraft's ParticleTypes (net.minecraft.particle.ParticleTypes): only what this mod calls.
// Particles are not rendered here; each type only carries a name so a spawned particle can be recorded.
package net.minecraft;

/**
 * None of these types is entered in a registry, unlike Minecraft, where each has an id in the
 * particle type registry; the name is only a label.
 */
public class class_2398 {
    public static final class_2400 field_11202 = new class_2400("field_11202");
    public static final class_2400 field_11204 = new class_2400("field_11204");
    public static final class_2400 field_11205 = new class_2400("field_11205");
    public static final class_2400 field_11207 = new class_2400("field_11207");
    public static final class_2400 field_11214 = new class_2400("field_11214");
    public static final class_2400 field_11215 = new class_2400("field_11215");
    public static final class_2400 field_11216 = new class_2400("field_11216");
    public static final class_2396<class_2388> field_11217 = new class_2396<>("block");
    public static final class_2400 field_11220 = new class_2400("field_11220");
    public static final class_2400 field_11221 = new class_2400("field_11221");
    public static final class_2400 field_11227 = new class_2400("field_11227");
    public static final class_2400 field_11230 = new class_2400("field_11230");
    public static final class_2400 field_11233 = new class_2400("field_11233");
    public static final class_2400 field_11237 = new class_2400("field_11237");
    public static final class_2400 field_11238 = new class_2400("field_11238");
    public static final class_2400 field_11239 = new class_2400("field_11239");
    public static final class_2400 field_11240 = new class_2400("field_11240");
    public static final class_2400 field_11247 = new class_2400("field_11247");
    public static final class_2400 field_11249 = new class_2400("field_11249");
    public static final class_2400 field_11251 = new class_2400("field_11251");
    public static final class_2400 field_17909 = new class_2400("field_17909");
    public static final class_2400 field_22246 = new class_2400("field_22246");
    public static final class_2400 field_23190 = new class_2400("field_23190");
    public static final class_2400 field_28013 = new class_2400("field_28013");
}
