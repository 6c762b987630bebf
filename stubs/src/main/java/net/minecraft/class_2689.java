// Stand-in for Minecraft's StateManager (net.minecraft.state.StateManager): only what this mod calls.
package net.minecraft;

import java.util.*;
import java.util.function.BiFunction;

public class class_2689<O, S extends class_2688<O, S>> {
    private final List<S> states;

    private class_2689(O owner, List<class_2769<?>> properties, BiFunction<O, Map<class_2769<?>, Comparable<?>>, S> factory) {
        // Every combination of property values; the first one takes each property's first value.
        List<Map<class_2769<?>, Comparable<?>>> combos = new ArrayList<>();
        combos.add(new LinkedHashMap<>());
        for (class_2769<?> property : properties) {
            List<Map<class_2769<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<class_2769<?>, Comparable<?>> combo : combos) {
                for (Comparable<?> value : property.method_11898()) {
                    Map<class_2769<?>, Comparable<?>> m = new LinkedHashMap<>(combo);
                    m.put(property, value);
                    next.add(m);
                }
            }
            combos = next;
        }
        Map<Map<class_2769<?>, Comparable<?>>, S> table = new HashMap<>();
        List<S> all = new ArrayList<>();
        for (Map<class_2769<?>, Comparable<?>> combo : combos) {
            S state = factory.apply(owner, combo);
            state.table = table;
            table.put(Map.copyOf(combo), state);
            all.add(state);
        }
        this.states = List.copyOf(all);
    }

    public S method_11664() { return states.get(0); } // getDefaultState

    public static class class_2690<O, S extends class_2688<O, S>> {
        private final O owner;
        private final List<class_2769<?>> properties = new ArrayList<>();

        public class_2690(O owner) { this.owner = owner; }

        public class_2690<O, S> method_11667(class_2769<?>... added) { // add
            // Minecraft's StateManager.Builder also rejects names outside lowercase letters,
            // digits and underscores and properties with fewer than two values; here only
            // duplicates are checked.
            for (class_2769<?> p : added) {
                for (class_2769<?> q : properties)
                    if (q.method_11899().equals(p.method_11899())) throw new IllegalArgumentException(owner + " has duplicate property " + p);
                properties.add(p);
            }
            return this;
        }

        public class_2689<O, S> method_11668(BiFunction<O, Map<class_2769<?>, Comparable<?>>, S> factory) { // build
            return new class_2689<>(owner, properties, factory);
        }
    }
}
