// Stand-in for Minecraft's EntityAttributeInstance (net.minecraft.entity.attribute.EntityAttributeInstance): only what this mod calls.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1324 {
    private final class_6880<class_1320> attribute;
    private final Map<class_2960, class_1322> modifiers = new LinkedHashMap<>();
    private double base;

    public class_1324(class_6880<class_1320> attribute, double base) {
        this.attribute = attribute;
        this.base = base;
    }

    public void method_6192(double base) { this.base = base; } // setBaseValue
    public class_1322 method_6199(class_2960 id) { return modifiers.get(id); } // getModifier
    public boolean method_6200(class_2960 id) { return modifiers.remove(id) != null; } // removeModifier
    public void method_26835(class_1322 modifier) { // addTemporaryModifier
        if (modifiers.putIfAbsent(modifier.id(), modifier) != null)
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
    }

    /** Host (setFrom): takes the other instance's base value and modifiers, as an attributes update from the server does. */
    public void setFrom(class_1324 other) {
        base = other.base;
        modifiers.clear();
        modifiers.putAll(other.modifiers);
    }

    /** base + additions, times (1 + sum of base multipliers), times each (1 + total multiplier); clamped. */
    public double method_6194() { // getValue
        double d = base;
        for (class_1322 m : modifiers.values()) if (m.operation() == class_1322.class_1323.field_6328) d += m.value();
        double e = d;
        for (class_1322 m : modifiers.values()) if (m.operation() == class_1322.class_1323.field_6330) e += d * m.value();
        for (class_1322 m : modifiers.values()) if (m.operation() == class_1322.class_1323.field_6331) e *= 1 + m.value();
        return attribute.comp_349().method_6165(e);
    }
}
