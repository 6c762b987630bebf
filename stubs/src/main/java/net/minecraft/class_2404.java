// Stand-in for Minecraft's FluidBlock (net.minecraft.block.FluidBlock): only what this mod calls.
package net.minecraft;

public class class_2404 extends class_2248 {
    private final class_3610 fluid;

    public class_2404(class_3610 fluid, class_4970.class_2251 settings) {
        super(settings);
        this.fluid = fluid;
    }

    /**
     * Every state gives the same fluid state, unlike Minecraft, which picks it by the block's
     * level.
     */
    @Override
    protected class_3610 method_9545(class_2680 state) { return fluid; } // getFluidState
}
