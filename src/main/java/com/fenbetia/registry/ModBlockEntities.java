/*
 * Registers the block-entity type that ties ConvergenceOrbBlockEntity to the convergence orb block
 * under fenbetia:convergence_orb, as soon as the class loads.
 */
package com.fenbetia.registry;

import com.fenbetia.FenbeTia;
import com.fenbetia.block.ConvergenceOrbBlockEntity;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModBlockEntities {

    /**
     * Reading ModBlocks.CONVERGENCE_ORB here loads ModBlocks if needed, so the block object
     * already exists when the type is built.
     */
    public static final class_2591<ConvergenceOrbBlockEntity> CONVERGENCE_ORB_ENTITY =
            class_2378.method_10230(
                    class_7923.field_41181,
                    class_2960.method_60655("fenbetia", "convergence_orb"),
                    FabricBlockEntityTypeBuilder
                            .create(ConvergenceOrbBlockEntity::new, ModBlocks.CONVERGENCE_ORB)
                            .build()
            );

    /**
     * The body only logs, but calling it forces the static field above to run.
     */
    public static void initialize() {
        FenbeTia.LOGGER.info("ModBlockEntities: registered.");
    }
}
