// Stand-in for Minecraft's DataTracker (net.minecraft.entity.data.DataTracker): only what this mod calls.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2945 {
    private static int nextId;
    private final class_1297 owner;
    private final Map<class_2940<?>, Object> values;

    private class_2945(class_1297 owner, Map<class_2940<?>, Object> values) {
        this.owner = owner;
        this.values = values;
    }

    /**
     * The class argument is ignored and ids come from one global counter, while Minecraft's
     * DataTracker numbers ids per entity class hierarchy.
     */
    public static <T> class_2940<T> method_12791(Class<? extends class_1297> entityClass, class_2941<T> handler) { // registerData
        return handler.method_12717(nextId++);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> key) { // get
        if (!values.containsKey(key)) throw new IllegalArgumentException("Unknown tracked data " + key.id() + " for " + owner);
        return (T) values.get(key);
    }

    public <T> void method_12778(class_2940<T> key, T value) { // set
        method_12789(key);
        values.put(key, value);
    }

    // Builder
    public static class class_9222 {
        private final class_1297 owner;
        private final Map<class_2940<?>, Object> values = new LinkedHashMap<>();

        public class_9222(class_1297 owner) { this.owner = owner; }

        public <T> class_9222 method_56912(class_2940<T> key, T value) { // add
            if (values.putIfAbsent(key, value) != null) throw new IllegalArgumentException("Duplicate tracked data " + key.id());
            return this;
        }

        public class_2945 method_56914() { return new class_2945(owner, values); } // build
    }
}
