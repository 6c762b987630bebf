// Stand-in for Minecraft's RegistryEntry (net.minecraft.registry.entry.RegistryEntry): only what this mod calls.
package net.minecraft;

import java.util.Optional;

public interface class_6880<T> {
    T comp_349(); // value
    Optional<class_5321<T>> method_40230(); // getKey
    default boolean method_40220(class_6862<T> tag) { return false; } // isIn

    static <T> class_6880<T> method_40223(T value) { return new class_6880.class_6881<>(value); } // of

    // Direct (unregistered) entry
    record class_6881<T>(T comp_349) implements class_6880<T> {
        public Optional<class_5321<T>> method_40230() { return Optional.empty(); }
    }

    // Registered entry
    final class class_6883<T> implements class_6880<T> {
        private final class_2370<T> registry;
        private final class_5321<T> key;
        private final T value;

        class_6883(class_2370<T> registry, class_5321<T> key, T value) { this.registry = registry; this.key = key; this.value = value; }

        public T comp_349() { return value; }
        public Optional<class_5321<T>> method_40230() { return Optional.of(key); }
        public class_5321<T> method_40237() { return key; } // registryKey
        @Override public boolean method_40220(class_6862<T> tag) { return registry.isInTag(tag, value); }
        @Override public String toString() { return "Reference{" + key.method_29177() + "}"; }
    }
}
