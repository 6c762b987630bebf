/*
 * Creates and registers eight entity types as static constants, then attaches default attributes
 * to seven of them. Each constant is built with FabricEntityTypeBuilder from an entity constructor
 * reference and a pair of floats for dimensions. It is registered under a "fenbetia" id in the
 * same expression that initializes the field. Because these are static field initializers, all
 * eight registrations run when the class is first initialized, and calling initialize() triggers
 * that before its body runs. The attribute step therefore always sees types that are already
 * registered.
 */
package com.fenbetia.registry;

import com.fenbetia.FenbeTia;
import com.fenbetia.cinematic.CinematicCameraEntity;
import com.fenbetia.entity.AurelionEntity;
import com.fenbetia.entity.CartomancerArdynEntity;
import com.fenbetia.entity.CrystalFrostWardenEntity;
import com.fenbetia.entity.CrystalMinionEntity;
import com.fenbetia.entity.FlaminoMinionEntity;
import com.fenbetia.entity.PyrolizardEntity;
import com.fenbetia.entity.VoidmarshSerpentEntity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_7923;

/**
 * Holds no instance state; every member is static, and other code reads these typed constants to
 * refer to the entity types.
 */
public class ModEntities {

    /**
     * Each field follows the same pattern: pass a first argument and a constructor reference to
     * create, set dimensions from two floats, build, and register the result under an id whose
     * path repeats the field's name in lower case.
     */
    public static final class_1299<CrystalFrostWardenEntity> CRYSTAL_FROST_WARDEN =
            class_2378.method_10230(class_7923.field_41177,
                    class_2960.method_60655("fenbetia", "crystal_frost_warden"),
                    FabricEntityTypeBuilder.create(class_1311.field_17715, CrystalFrostWardenEntity::new)
                            .dimensions(class_4048.method_18385(1.4F, 3.0F))
                            .build());

    /**
     * Both minion types pass class_1311.field_6302 to create, while the other six types pass
     * class_1311.field_17715.
     */
    public static final class_1299<CrystalMinionEntity> CRYSTAL_MINION =
            class_2378.method_10230(class_7923.field_41177,
                    class_2960.method_60655("fenbetia", "crystal_minion"),
                    FabricEntityTypeBuilder.create(class_1311.field_6302, CrystalMinionEntity::new)
                            .dimensions(class_4048.method_18385(0.7F, 1.4F))
                            .build());

    public static final class_1299<PyrolizardEntity> PYROLIZARD =
            class_2378.method_10230(class_7923.field_41177,
                    class_2960.method_60655("fenbetia", "pyrolizard"),
                    FabricEntityTypeBuilder.create(class_1311.field_17715, PyrolizardEntity::new)
                            .dimensions(class_4048.method_18385(3.0F, 4.0F))
                            .build());

    public static final class_1299<FlaminoMinionEntity> FLAMINO_MINION =
            class_2378.method_10230(class_7923.field_41177,
                    class_2960.method_60655("fenbetia", "flamino_minion"),
                    FabricEntityTypeBuilder.create(class_1311.field_6302, FlaminoMinionEntity::new)
                            .dimensions(class_4048.method_18385(0.6F, 1.2F))
                            .build());

    /**
     * Zero-size camera entity; it is never saved and cannot be summoned.
     */
    public static final class_1299<CinematicCameraEntity> CINEMATIC_CAMERA =
            class_2378.method_10230(class_7923.field_41177,
                    class_2960.method_60655("fenbetia", "cinematic_camera"),
                    FabricEntityTypeBuilder.create(class_1311.field_17715, CinematicCameraEntity::new)
                            .dimensions(class_4048.method_18385(0F, 0F))
                            .disableSaving()
                            .disableSummon()
                            .build());

    public static final class_1299<VoidmarshSerpentEntity> VOIDMARSH_SERPENT =
            class_2378.method_10230(class_7923.field_41177,
                    class_2960.method_60655("fenbetia", "voidmarsh_serpent"),
                    FabricEntityTypeBuilder.create(class_1311.field_17715, VoidmarshSerpentEntity::new)
                            .dimensions(class_4048.method_18385(6.0F, 4.5F))
                            .build());

    public static final class_1299<CartomancerArdynEntity> CARTOMANCER_ARDYN =
            class_2378.method_10230(class_7923.field_41177,
                    class_2960.method_60655("fenbetia", "cartomancer_ardyn"),
                    FabricEntityTypeBuilder.create(class_1311.field_17715, CartomancerArdynEntity::new)
                            .dimensions(class_4048.method_18385(0.6F, 1.95F))
                            .build());

    public static final class_1299<AurelionEntity> AURELION =
            class_2378.method_10230(class_7923.field_41177,
                    class_2960.method_60655("fenbetia", "aurelion"),
                    FabricEntityTypeBuilder.create(class_1311.field_17715, AurelionEntity::new)
                            .dimensions(class_4048.method_18385(4.0F, 12.0F))
                            .build());

    /**
     * Calling this method is also what forces the static registrations above to run. It then pairs
     * each type with the result of its own entity class's static createAttributes(), with one
     * register call per type.
     */
    public static void initialize() {
        // Seven calls follow, one for each type except the camera; a type added above needs its
        // own call here unless it is meant to get no attributes.
        FabricDefaultAttributeRegistry.register(CRYSTAL_FROST_WARDEN,
                CrystalFrostWardenEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(CRYSTAL_MINION,
                CrystalMinionEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(PYROLIZARD,
                PyrolizardEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(FLAMINO_MINION,
                FlaminoMinionEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(VOIDMARSH_SERPENT,
                VoidmarshSerpentEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(AURELION,
                AurelionEntity.createAttributes());
        // The log message after this call states a fixed count of eight entities; it is a literal
        // and has to be edited by hand when types are added or removed.
        FabricDefaultAttributeRegistry.register(CARTOMANCER_ARDYN,
                CartomancerArdynEntity.createAttributes());
        // CINEMATIC_CAMERA gets no default attributes.
        FenbeTia.LOGGER.info("ModEntities: 8 entities registered (6 boss/minion + 1 NPC + 1 cinematic camera).");
    }
}
