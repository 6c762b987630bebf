// Stand-in for Minecraft's GameRules (net.minecraft.world.GameRules): only what this mod calls.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1928 {
    public static final class_4313<Boolean> field_19389 = new class_4313<>("keepInventory", false); // KEEP_INVENTORY
    public static final class_4313<Boolean> field_19388 = new class_4313<>("mobGriefing", true); // DO_MOB_GRIEFING

    private final Map<class_4313<?>, Object> values = new HashMap<>();

    public boolean method_8355(class_4313<Boolean> key) { return (Boolean) values.getOrDefault(key, key.defaultValue); } // getBoolean
    public <T> void set(class_4313<T> key, T value) { values.put(key, value); }

    // Key
    public static final class class_4313<T> {
        private final String name;
        private final T defaultValue;

        class_4313(String name, T defaultValue) { this.name = name; this.defaultValue = defaultValue; }

        @Override public String toString() { return name; }
    }
}
