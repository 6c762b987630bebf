// Stand-in for Minecraft's RegistryKey (net.minecraft.registry.RegistryKey): only what this mod calls.
package net.minecraft;

import java.util.concurrent.ConcurrentHashMap;

public final class class_5321<T> {
    /**
     * Holds every key strongly, unlike Minecraft's weak interner; equal pairs still share one
     * instance, as there.
     */
    private static final java.util.Map<String, class_5321<?>> INTERNED = new ConcurrentHashMap<>();
    private final class_2960 registry, value;

    private class_5321(class_2960 registry, class_2960 value) { this.registry = registry; this.value = value; }

    @SuppressWarnings("unchecked")
    private static <T> class_5321<T> intern(class_2960 registry, class_2960 value) {
        return (class_5321<T>) INTERNED.computeIfAbsent(registry + " / " + value, k -> new class_5321<>(registry, value));
    }
    public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registry, class_2960 id) { return intern(registry.value, id); } // of
    public static <T> class_5321<class_2378<T>> method_29180(class_2960 id) { return intern(class_2960.method_60656("root"), id); } // ofRegistry
    public class_2960 method_29177() { return value; } // getValue

    @Override public String toString() { return "ResourceKey[" + registry + " / " + value + "]"; }
}
