/*
 * Holds one constant registry key, typed to class_1937, for the fenbetia:celestial_realm
 * dimension; the private constructor prevents instances.
 */
package com.fenbetia.world;

import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public final class ModDimensions {

    private ModDimensions() {}

    public static final class_5321<class_1937> CELESTIAL_REALM = class_5321.method_29179(
            class_7924.field_41223,
            class_2960.method_60655("fenbetia", "celestial_realm"));
}
