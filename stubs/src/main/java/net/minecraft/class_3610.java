// Stand-in for Minecraft's FluidState (net.minecraft.fluid.FluidState): only what this mod calls.
package net.minecraft;

import java.util.Set;

public class class_3610 {
    public static final class_3610 EMPTY = new class_3610("empty", Set.of());

    private final String fluid;
    private final Set<class_6862<?>> tags;

    public class_3610(String fluid, Set<class_6862<?>> tags) {
        this.fluid = fluid;
        this.tags = Set.copyOf(tags);
    }

    /**
     * Only the tags handed to the constructor count, unlike Minecraft, which asks the fluid's
     * registry entry.
     */
    public boolean method_15767(class_6862<?> tag) { return tags.contains(tag); } // isIn

    @Override
    public String toString() { return "FluidState{" + fluid + "}"; }
}
