// Stand-in for Minecraft's Block (net.minecraft.block.Block): only what this mod calls.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_2248 extends class_4970 implements class_1935 {
    protected final class_2689<class_2248, class_2680> field_10647; // stateManager
    private class_2680 field_10646; // defaultState

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
        method_9515(builder);
        this.field_10647 = builder.method_11668(class_2680::new);
        method_9590(field_10647.method_11664());
    }

    /** A codec that makes the block from its settings (which encode as nothing, so a decoded block gets fresh ones). */
    public static <B extends class_2248> MapCodec<B> method_54094(java.util.function.Function<class_4970.class_2251, B> blockFromSettings) { // createCodec
        return MapCodec.unit(() -> blockFromSettings.apply(new class_4970.class_2251()));
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { } // appendProperties
    protected final void method_9590(class_2680 state) { this.field_10646 = state; } // setDefaultState
    public final class_2680 method_9564() { return field_10646; } // getDefaultState

    @Override
    public class_1792 method_8389() { return class_1792.field_8003.get(this); } // asItem (null when it has no item)

    @Override
    public String toString() { return "Block{" + class_7923.field_41175.method_10221(this) + "}"; }
}
