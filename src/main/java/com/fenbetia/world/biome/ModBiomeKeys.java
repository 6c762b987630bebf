/*
 * Declares four constant registry keys, each typed to class_1959 and built the same way from one
 * registry field and a fenbetia-namespaced path, so other code can refer to these biomes by key.
 */
package com.fenbetia.world.biome;

import net.minecraft.class_1959;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class ModBiomeKeys {

    /**
     * A key is identified by its registry and identifier, so changing a path string produces a
     * different key.
     */
    public static final class_5321<class_1959> PYROCLAST_WASTES = class_5321.method_29179(
        class_7924.field_41236,
        class_2960.method_60655("fenbetia", "pyroclast_wastes")
    );
    public static final class_5321<class_1959> FROSTVEIL_EXPANSE = class_5321.method_29179(
        class_7924.field_41236,
        class_2960.method_60655("fenbetia", "frostveil_expanse")
    );
    public static final class_5321<class_1959> CELESTIAL_GLADE = class_5321.method_29179(
        class_7924.field_41236,
        class_2960.method_60655("fenbetia", "celestial_glade")
    );
    public static final class_5321<class_1959> VOIDMARSH = class_5321.method_29179(
        class_7924.field_41236,
        class_2960.method_60655("fenbetia", "voidmarsh")
    );
}
