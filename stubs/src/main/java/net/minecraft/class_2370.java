// Stand-in for Minecraft's SimpleRegistry (net.minecraft.registry.SimpleRegistry), also standing in for DefaultedRegistry.
package net.minecraft;

import java.util.*;

public class class_2370<T> implements class_7922<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, class_6880.class_6883<T>> byId = new LinkedHashMap<>();
    private final Map<T, class_6880.class_6883<T>> byValue = new IdentityHashMap<>();
    private final Map<class_6862<T>, Set<class_2960>> tags = new HashMap<>();

    public class_2370(class_5321<? extends class_2378<T>> key) { this.key = key; }

    @SuppressWarnings("unchecked")
    public class_6880.class_6883<T> add(class_2960 id, T value) {
        if (byId.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id + " in " + key.method_29177());
        class_6880.class_6883<T> ref = new class_6880.class_6883<>(this, class_5321.method_29179((class_5321<class_2378<T>>) key, id), value);
        byId.put(id, ref);
        byValue.put(value, ref);
        return ref;
    }
    /**
     * Tag membership comes from JSON files on the classpath, read once per tag and then cached;
     * Minecraft binds tags from loaded data packs instead.
     */
    boolean isInTag(class_6862<T> tag, T value) {
        class_2960 id = method_10221(value);
        return id != null && tags.computeIfAbsent(tag, this::loadTag).contains(id);
    }
    /** Reads data/&lt;ns&gt;/tags/&lt;registry&gt;/&lt;path&gt;.json from the classpath: {"values": ["ns:id", ...]}. */
    private Set<class_2960> loadTag(class_6862<T> tag) {
        Set<class_2960> ids = new HashSet<>();
        String res = "/data/" + tag.comp_327().method_12836() + "/tags/" + key.method_29177().method_12832() + "/" + tag.comp_327().method_12832() + ".json";
        try (java.io.InputStream in = class_2370.class.getResourceAsStream(res)) {
            if (in != null)
                for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseReader(new java.io.InputStreamReader(in)).getAsJsonObject().getAsJsonArray("values"))
                    ids.add(class_2960.method_60654(e.getAsString()));
        } catch (java.io.IOException ex) {
            throw new java.io.UncheckedIOException(ex);
        }
        return ids;
    }

    public class_5321<? extends class_2378<T>> method_30517() { return key; }
    public class_2960 method_10221(T value) { class_6880.class_6883<T> r = byValue.get(value); return r == null ? null : r.method_40237().method_29177(); }
    /**
     * An unknown id gives null here, even for registries that Minecraft gives a default, such as
     * blocks, where it returns the default entry.
     */
    public T method_10223(class_2960 id) { class_6880.class_6883<T> r = byId.get(id); return r == null ? null : r.comp_349(); }
    public T method_29107(class_5321<T> k) { return k == null ? null : method_10223(k.method_29177()); }
    public boolean method_10250(class_2960 id) { return byId.containsKey(id); }
    public Set<class_2960> method_10235() { return Collections.unmodifiableSet(byId.keySet()); }
    public class_6880<T> method_47983(T value) {
        class_6880<T> r = byValue.get(value);
        return r != null ? r : class_6880.method_40223(value);
    }
    public Optional<class_6880.class_6883<T>> method_40264(class_5321<T> k) { return Optional.ofNullable(byId.get(k.method_29177())); }
    public Iterator<T> iterator() { return byId.values().stream().map(class_6880.class_6883::comp_349).iterator(); }
}
