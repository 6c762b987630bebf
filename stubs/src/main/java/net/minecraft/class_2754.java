// Stand-in for Minecraft's EnumProperty (net.minecraft.state.property.EnumProperty): only what this mod calls.
package net.minecraft;

import java.util.List;

public class class_2754<T extends Enum<T> & class_3542> extends class_2769<T> {
    private final List<T> values;

    protected class_2754(String name, Class<T> type) {
        super(name, type);
        // No duplicate-name check here; Minecraft throws when two constants share a name.
        this.values = List.of(type.getEnumConstants());
    }

    public static <T extends Enum<T> & class_3542> class_2754<T> method_11850(String name, Class<T> type) { // of
        return new class_2754<>(name, type);
    }
    @Override public List<T> method_11898() { return values; } // getValues
    @Override public String method_11901(T value) { return value.method_15434(); } // name
}
