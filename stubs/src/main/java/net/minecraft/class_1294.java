// Stand-in for Minecraft's StatusEffects (net.minecraft.entity.effect.StatusEffects): only what this mod calls.
package net.minecraft;

public class class_1294 {
    private static final class_1322.class_1323 TOTAL = class_1322.class_1323.field_6331;
    /** Host: the effects by id, for reading saved effects back. */
    static final java.util.Map<String, class_6880<class_1291>> BY_ID = new java.util.HashMap<>();
    public static final class_6880<class_1291> field_5904 = register("speed", 0, class_5134.field_23719, 0.2, TOTAL); // SPEED
    public static final class_6880<class_1291> field_5909 = register("slowness", 0, class_5134.field_23719, -0.15, TOTAL); // SLOWNESS
    public static final class_6880<class_1291> field_5910 = register("strength", 0, class_5134.field_23721, 3.0, class_1322.class_1323.field_6328); // STRENGTH
    public static final class_6880<class_1291> field_5913 = register("jump_boost", 0, null, 0, null); // JUMP_BOOST
    public static final class_6880<class_1291> field_5924 = register("regeneration", 50, null, 0, null); // REGENERATION
    public static final class_6880<class_1291> field_5907 = register("resistance", 0, null, 0, null); // RESISTANCE (in LivingEntity damage)
    public static final class_6880<class_1291> field_5918 = register("fire_resistance", 0, null, 0, null); // FIRE_RESISTANCE (in LivingEntity damage)
    public static final class_6880<class_1291> field_5919 = register("blindness", 0, null, 0, null); // BLINDNESS
    public static final class_6880<class_1291> field_5925 = register("night_vision", 0, null, 0, null); // NIGHT_VISION
    public static final class_6880<class_1291> field_5920 = register("wither", 40, null, 0, null); // WITHER
    public static final class_6880<class_1291> field_5912 = register("glowing", 0, null, 0, null); // GLOWING
    public static final class_6880<class_1291> field_5902 = register("levitation", 0, null, 0, null); // LEVITATION (in LivingEntity travel)
    public static final class_6880<class_1291> field_38092 = register("darkness", 0, null, 0, null); // DARKNESS

    /**
     * Each effect is a direct entry kept in BY_ID under its bare id, such as "speed", and is not
     * put in a registry as Minecraft does with namespaced ids. A repeated id would overwrite the
     * earlier map entry.
     */
    private static class_6880<class_1291> register(String id, int interval, class_6880<class_1320> attribute, double amount, class_1322.class_1323 op) {
        class_6880<class_1291> entry = class_6880.method_40223(new class_1291(id, interval, attribute, amount, op));
        BY_ID.put(id, entry);
        return entry;
    }
}
