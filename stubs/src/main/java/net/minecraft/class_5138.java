// Stand-in for Minecraft's StructureAccessor (net.minecraft.world.gen.StructureAccessor): the structure starts of one world.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5138 {
    /** A placed start: its structure, the position its type chose, and the box around its pieces. */
    public record Start(class_6880<class_3195> structure, class_2338 pos, class_3341 box) { }

    public final List<Start> starts = new ArrayList<>();
}
