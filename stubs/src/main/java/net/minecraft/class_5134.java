// Stand-in for Minecraft's EntityAttributes (net.minecraft.entity.attribute.EntityAttributes): only what this mod calls.
package net.minecraft;

public class class_5134 {
    public static final class_6880<class_1320> field_23716 = register("generic.max_health", 20.0, 1.0, 1024.0); // GENERIC_MAX_HEALTH
    public static final class_6880<class_1320> field_23717 = register("generic.follow_range", 32.0, 0.0, 2048.0); // GENERIC_FOLLOW_RANGE
    public static final class_6880<class_1320> field_23718 = register("generic.knockback_resistance", 0.0, 0.0, 1.0); // GENERIC_KNOCKBACK_RESISTANCE
    public static final class_6880<class_1320> field_23719 = register("generic.movement_speed", 0.7, 0.0, 1024.0); // GENERIC_MOVEMENT_SPEED
    public static final class_6880<class_1320> field_23721 = register("generic.attack_damage", 2.0, 0.0, 2048.0); // GENERIC_ATTACK_DAMAGE
    public static final class_6880<class_1320> field_23724 = register("generic.armor", 0.0, 0.0, 30.0); // GENERIC_ARMOR
    public static final class_6880<class_1320> field_23725 = register("generic.armor_toughness", 0.0, 0.0, 20.0); // GENERIC_ARMOR_TOUGHNESS

    /**
     * Gives a direct entry that is in no registry, unlike Minecraft, which registers each
     * attribute and returns its registry reference.
     */
    private static class_6880<class_1320> register(String id, double fallback, double min, double max) {
        return class_6880.method_40223(new class_1320("attribute.name." + id, fallback, min, max));
    }
}
