// Stand-in for Minecraft's Registry (net.minecraft.registry.Registry): only what this mod calls.
package net.minecraft;

import java.util.Optional;

public interface class_2378<T> extends Iterable<T> {
    class_5321<? extends class_2378<T>> method_30517(); // getKey
    class_2960 method_10221(T value); // getId
    T method_10223(class_2960 id); // get
    T method_29107(class_5321<T> key); // get
    boolean method_10250(class_2960 id); // containsId
    java.util.Set<class_2960> method_10235(); // getIds
    class_6880<T> method_47983(T value); // getEntry
    Optional<class_6880.class_6883<T>> method_40264(class_5321<T> key); // getEntry

    /**
     * Only class_2370 registries can take entries here, because the registry is cast to that
     * class.
     */
    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) { // register
        ((class_2370<V>) registry).add(id, value);
        return value;
    }
    static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) { // register
        return method_10230(registry, key.method_29177(), value);
    }
    static <T> class_6880.class_6883<T> method_47985(class_2378<T> registry, class_2960 id, T value) { // registerReference
        return ((class_2370<T>) registry).add(id, value);
    }
}
