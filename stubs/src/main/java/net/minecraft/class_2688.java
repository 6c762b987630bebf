// Stand-in for Minecraft's State (net.minecraft.state.State): only what this mod calls.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

public abstract class class_2688<O, S> {
    protected final O field_24739; // owner
    private final Map<class_2769<?>, Comparable<?>> entries;
    /** All states of the owner by their entries (set by the state manager), so that with() returns canonical states. */
    Map<Map<class_2769<?>, Comparable<?>>, S> table;

    protected class_2688(O owner, Map<class_2769<?>, Comparable<?>> entries) {
        this.field_24739 = owner;
        this.entries = Map.copyOf(entries);
    }

    public <T extends Comparable<T>> T method_11654(class_2769<T> property) { // get
        Comparable<?> value = entries.get(property);
        if (value == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + field_24739);
        return property.method_11902().cast(value);
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> property, V value) { // with
        Comparable<?> current = entries.get(property);
        if (current == null) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + field_24739);
        if (current.equals(value)) return (S) this;
        if (!property.method_11898().contains(value))
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + field_24739 + ", it is not an allowed value");
        Map<class_2769<?>, Comparable<?>> wanted = new HashMap<>(entries);
        wanted.put(property, value);
        return table.get(wanted);
    }

    @Override
    public String toString() {
        if (entries.isEmpty()) return String.valueOf(field_24739);
        return field_24739 + entries.entrySet().stream().map(e -> e.getKey() + "=" + valueName(e.getKey(), e.getValue()))
                .sorted().collect(Collectors.joining(",", "[", "]"));
    }

    private static <T extends Comparable<T>> String valueName(class_2769<T> property, Comparable<?> value) {
        return property.method_11901(property.method_11902().cast(value));
    }
}
