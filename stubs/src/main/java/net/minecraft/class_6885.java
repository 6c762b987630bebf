// Stand-in for Minecraft's RegistryEntryList (net.minecraft.registry.entry.RegistryEntryList): only what this mod calls.
package net.minecraft;

import java.util.List;

public interface class_6885<T> extends Iterable<class_6880<T>> {
    @SafeVarargs
    static <T> class_6885.class_6886<T> method_40246(class_6880<T>... entries) { return new class_6886<>(List.of(entries)); } // of

    record class_6886<T>(List<class_6880<T>> entries) implements class_6885<T> { // Direct
        public java.util.Iterator<class_6880<T>> iterator() { return entries.iterator(); }
    }
}
