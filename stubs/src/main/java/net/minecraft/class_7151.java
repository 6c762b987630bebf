// Stand-in for Minecraft's StructureType (net.minecraft.world.gen.structure.StructureType): only what this mod calls.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public interface class_7151<S extends class_3195> {
    MapCodec<S> codec(); // decodes a structure JSON of this type
}
