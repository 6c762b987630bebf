// Stand-in for Minecraft's Biome (net.minecraft.world.biome.Biome): only its registry entries are used.
package net.minecraft;

public class class_1959 {
    /**
     * Host: the biome registry's entry for key, registered on first use if the biome exists: Minecraft's own
     * biomes always, others when data/&lt;ns&gt;/worldgen/biome/&lt;path&gt;.json is present; null otherwise.
     * This is the getter the host gives the multi-noise presets (class_8197.class_5305).
     */
    public static class_6880<class_1959> entryOf(class_5321<class_1959> key) {
        class_2378<class_1959> registry = class_5455.INSTANCE.method_30530(class_7924.field_41236);
        var known = registry.method_40264(key);
        if (known.isPresent()) return known.get();
        class_2960 id = key.method_29177();
        boolean exists = id.method_12836().equals("minecraft")
            || class_1959.class.getResource("/data/" + id.method_12836() + "/worldgen/biome/" + id.method_12832() + ".json") != null;
        return exists ? class_2378.method_47985(registry, id, new class_1959()) : null;
    }
}
