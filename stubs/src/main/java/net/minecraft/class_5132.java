// Stand-in for Minecraft's DefaultAttributeContainer (net.minecraft.entity.attribute.DefaultAttributeContainer): only what this mod calls.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_5132 {
    private final Map<class_6880<class_1320>, Double> bases;

    private class_5132(Map<class_6880<class_1320>, Double> bases) { this.bases = bases; }

    public static class_5133 method_26861() { return new class_5133(); } // builder
    /** A fresh instance per attribute, for a new living entity. */
    public Map<class_6880<class_1320>, class_1324> createInstances() {
        Map<class_6880<class_1320>, class_1324> out = new LinkedHashMap<>();
        bases.forEach((a, v) -> out.put(a, new class_1324(a, v)));
        return out;
    }

    // Builder
    public static class class_5133 {
        private final Map<class_6880<class_1320>, Double> bases = new LinkedHashMap<>();

        public class_5133 method_26868(class_6880<class_1320> attribute, double base) { bases.put(attribute, base); return this; } // add
        public class_5133 method_26867(class_6880<class_1320> attribute) { return method_26868(attribute, attribute.comp_349().method_6169()); } // add
        public class_5132 method_26866() { return new class_5132(new LinkedHashMap<>(bases)); } // build
    }
}
