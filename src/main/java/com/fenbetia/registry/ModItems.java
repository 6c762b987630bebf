/*
 * Builds the mod's item objects as static fields, then registers them under the fenbetia namespace
 * and places them in one creative tab. Field initializers run when the class is first loaded, so
 * every item already exists before initialize runs. initialize then hands those objects to the
 * item registry through register, registers the tab under ELEMENTAL_REALMS_KEY, and attaches a
 * listener that fills the tab. Weapons, armor and block items read ModToolMaterials,
 * ModArmorMaterials and ModBlocks fields during this class's own static initialization.
 */
package com.fenbetia.registry;

import com.fenbetia.FenbeTia;
import com.fenbetia.item.CelestialEssenceItem;
import com.fenbetia.item.CelestialMagicOrbItem;
import com.fenbetia.item.ElementalBagItem;
import com.fenbetia.item.ElementalCartographItem;
import com.fenbetia.item.ElementalFrameItem;
import com.fenbetia.item.GlacierDaggerItem;
import com.fenbetia.item.HallowedGreavesItem;
import com.fenbetia.item.HolyBreastplateItem;
import com.fenbetia.item.HolyCrownOfAurelionItem;
import com.fenbetia.item.SanctifiedSolleretsItem;
import com.fenbetia.item.ScytheOfTheFourGodsItem;
import com.fenbetia.item.TriarchBladeItem;
import com.fenbetia.item.TwinHornedAxeItem;

import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_124;
import net.minecraft.class_1738;
import net.minecraft.class_1743;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_1829;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8052;
import net.minecraft.class_9290;
import net.minecraft.class_9334;

/**
 * Each field is one shared item object. register and the tab listener are both passed these same
 * fields, so all 38 fields are registered once and also listed in the tab.
 */
public class ModItems {

    /**
     * Registers item under the identifier fenbetia:name and returns the registration call's
     * result. For example, register("frost_core", FROST_CORE) yields fenbetia:frost_core. The name
     * becomes the identifier path, so it has to be a valid path; that is why every name here is
     * lowercase with underscores.
     */
    private static class_1792 register(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("fenbetia", name), item);
    }

    // ── Items ─────────────────────────────────────────────────────────────────

    public static final class_1792 CELESTIAL_ESSENCE = new CelestialEssenceItem(new class_1792.class_1793().method_7889(16));

    /**
     * Stacks to 1. initialize also uses this item as the tab icon, so replacing or removing it
     * changes the icon too.
     */
    public static final class_1792 CELESTIAL_MAGIC_ORB = new CelestialMagicOrbItem(new class_1792.class_1793().method_7889(1));

    /**
     * Stacks to 16 and has one line of literal, untranslated flavour text set italic in a fixed
     * colour. Because the text is literal, it reads the same in every language, unlike the
     * translation keys used for the smithing template and the tab name.
     */
    public static final class_1792 FROST_CORE = new class_1792(new class_1792.class_1793().method_7889(16).method_7894(class_1814.field_8903)
            .method_57349(class_9334.field_49632,
                    new class_9290(List.of(
                            class_2561.method_43470("Use this to make your way through the fire expanse.")
                                    .method_10862(class_2583.field_24360.method_10977(class_124.field_1063).method_10978(true))
                    ))
            ));

    /**
     * Plain item whose only setting is a stack size of 64, the largest in this class.
     */
    public static final class_1792 CRYSTAL_SHARD = new class_1792(new class_1792.class_1793().method_7889(64));

    /**
     * The GLACIERITE material is passed both to the item and to the sword attribute helper, so
     * keep the two in step. The helper also takes a damage value of 4 and a speed offset of -1.8f.
     * A less negative offset means faster swings, so this dagger swings faster than TRIARCH_BLADE
     * (-2.4f) or SCYTHE_OF_THE_FOUR_GODS (-3.0f).
     */
    public static final class_1792 GLACIER_DAGGER = new GlacierDaggerItem(
            ModToolMaterials.GLACIERITE,
            new class_1792.class_1793()
                    .method_7889(1)
                    .method_7894(class_1814.field_8904)
                    .method_57348(
                            class_1829.method_57394(ModToolMaterials.GLACIERITE, 4, -1.8f))
    );

    /**
     * Single-stack item with the same one-line italic lore pattern as FROST_CORE, using the same
     * colour constant.
     */
    public static final class_1792 PYROLIZARD_FIRE_TAIL = new class_1792(new class_1792.class_1793().method_7889(1)
            .method_7894(class_1814.field_8903)
            .method_57349(class_9334.field_49632,
                    new class_9290(List.of(
                            class_2561.method_43470("light the void altar")
                                    .method_10862(class_2583.field_24360.method_10977(class_124.field_1063).method_10978(true))
                    ))
            ));

    /**
     * Stacks to 16 with a rarity set, and carries no lore component.
     */
    public static final class_1792 PYROLIZARD_HORN = new class_1792(new class_1792.class_1793()
            .method_7889(16)
            .method_7894(class_1814.field_8907));

    /**
     * Uses the axe class's attribute helper instead of the sword helper used by the dagger and
     * blades. It takes a float damage of 7.0f, where the sword helper gets an int, and a speed
     * offset of -2.8f. PYROSTONE appears both as the item's material and inside the helper call.
     */
    public static final class_1792 TWIN_HORNED_AXE = new TwinHornedAxeItem(
            ModToolMaterials.PYROSTONE,
            new class_1792.class_1793()
                    .method_7889(1)
                    .method_7894(class_1814.field_8903)
                    .method_57348(
                            class_1743.method_57346(ModToolMaterials.PYROSTONE, 7.0f, -2.8f))
    );
    /**
     * Same lore pattern, but its colour constant differs from FROST_CORE's. It matches the one
     * used by SOUL_OF_THE_FOUR_ELEMENTS, ELEMENTAL_CORE, the scythe and the bag.
     */
    public static final class_1792 VOID_FANG = new class_1792(new class_1792.class_1793()
            .method_7889(16)
            .method_7894(class_1814.field_8903)
            .method_57349(class_9334.field_49632,
                    new class_9290(List.of(
                            class_2561.method_43470("A fang from the deep void serpent.")
                                    .method_10862(class_2583.field_24360.method_10977(class_124.field_1064).method_10978(true))
                    ))
            ));

    /**
     * Block item wrapping a block from ModBlocks, with default settings (no stack size or rarity
     * call). Reading ModBlocks.VOIDSTONE here initializes ModBlocks first if it has not been
     * initialized already.
     */
    public static final class_1792 VOIDSTONE_ITEM = new class_1747(ModBlocks.VOIDSTONE, new class_1792.class_1793());
    public static final class_1792 VOID_RITUAL_ALTAR_ITEM = new class_1747(ModBlocks.VOID_RITUAL_ALTAR, new class_1792.class_1793());
    public static final class_1792 VOID_SERPENT_SUMMONING_ALTAR_ITEM = new class_1747(ModBlocks.VOID_SERPENT_SUMMONING_ALTAR, new class_1792.class_1793());
    /**
     * The crystal block items follow the same wrapping as the void ones; each is registered under
     * its own name in initialize.
     */
    public static final class_1792 CRYSTAL_NODE_ITEM = new class_1747(ModBlocks.CRYSTAL_NODE, new class_1792.class_1793());
    public static final class_1792 CRYSTAL_ALTAR_ITEM = new class_1747(ModBlocks.CRYSTAL_ALTAR, new class_1792.class_1793());
    public static final class_1792 SCORCHED_STONE_ITEM          = new class_1747(ModBlocks.SCORCHED_STONE, new class_1792.class_1793());
    /**
     * Block items, like every item in this class, are registered only when initialize runs, even
     * though these objects already exist.
     */
    public static final class_1792 EMBER_GRASS_ITEM             = new class_1747(ModBlocks.EMBER_GRASS, new class_1792.class_1793());
    public static final class_1792 MOLTEN_CRYSTAL_ITEM          = new class_1747(ModBlocks.MOLTEN_CRYSTAL, new class_1792.class_1793());
    public static final class_1792 HEAT_VENT_ITEM               = new class_1747(ModBlocks.HEAT_VENT, new class_1792.class_1793());
    public static final class_1792 PYRO_ALTAR_ITEM = new class_1747(ModBlocks.PYRO_ALTAR, new class_1792.class_1793());
    public static final class_1792 PYRO_NODE_ITEM  = new class_1747(ModBlocks.PYRO_NODE,  new class_1792.class_1793());
    public static final class_1792 FORGE_BELL_ITEM              = new class_1747(ModBlocks.FORGE_BELL, new class_1792.class_1793());

    /**
     * Same default-settings wrapping as the block items above, split over several lines.
     */
    public static final class_1792 CELESTIAL_FLOWER_ITEM = new class_1747(
            ModBlocks.CELESTIAL_FLOWER, new class_1792.class_1793()
    );

    public static final class_1792 CELESTIAL_STONE_ITEM = new class_1747(
            ModBlocks.CELESTIAL_STONE, new class_1792.class_1793()
    );
    /**
     * Block item that sets a rarity but leaves the stack size at its default, unlike the block
     * items above, which set nothing.
     */
    public static final class_1792 CONVERGENCE_ORB_ITEM =
            new class_1747(ModBlocks.CONVERGENCE_ORB,
                    new class_1792.class_1793().method_7894(class_1814.field_8903)
            );

    /**
     * Sets the same rarity constant used by the divine weapons and the AURELION armor, which
     * differs from CONVERGENCE_ORB_ITEM's.
     */
    public static final class_1792 CELESTIAL_CONVERGENCE_PEDESTAL_ITEM =
            new class_1747(ModBlocks.CELESTIAL_CONVERGENCE_PEDESTAL,
                    new class_1792.class_1793().method_7894(class_1814.field_8904)
            );

    /**
     * Arguments in order: three coloured translatable texts (applies-to line, ingredients line,
     * title), then the base-slot and additions-slot descriptions. After those come the textures
     * shown in the empty base slot, then those for the additions slot. Any key without a language
     * entry shows as the raw key. The base list names chestplate, leggings and boots textures
     * only. Those identifiers use the one-argument identifier factory, not the fenbetia-namespaced
     * one used by register.
     */
    public static final class_1792 HALLOWED_SMITHING_TEMPLATE = new class_8052(
            class_2561.method_43471("item.fenbetia.hallowed_smithing_template.applies_to").method_27696(class_2583.field_24360.method_10977(class_124.field_1078)),
            class_2561.method_43471("item.fenbetia.hallowed_smithing_template.ingredients").method_27696(class_2583.field_24360.method_10977(class_124.field_1078)),
            class_2561.method_43471("item.fenbetia.hallowed_smithing_template").method_27696(class_2583.field_24360.method_10977(class_124.field_1080)),
            class_2561.method_43471("item.fenbetia.hallowed_smithing_template.base_slot_description"),
            class_2561.method_43471("item.fenbetia.hallowed_smithing_template.additions_slot_description"),
            List.of(class_2960.method_60656("item/empty_armor_slot_chestplate"),
                    class_2960.method_60656("item/empty_armor_slot_leggings"),
                    class_2960.method_60656("item/empty_armor_slot_boots")),
            List.of(class_2960.method_60656("item/empty_slot_ingot"))
    );

    /**
     * Stacks to 64 with a rarity and one lore line. Its colour constant is shared by the frame,
     * the triarch blade and the four armor pieces.
     */
    public static final class_1792 HALLOWED_INGOT = new class_1792(new class_1792.class_1793().method_7889(64).method_7894(class_1814.field_8903)
            .method_57349(class_9334.field_49632,
                    new class_9290(List.of(
                            class_2561.method_43470("Forged where celestial meets nether. A new tier awaits.")
                                    .method_10862(class_2583.field_24360.method_10977(class_124.field_1065).method_10978(true))
                    ))
            ));
    /**
     * Single-stack item of its own class, with the same lore colour as HALLOWED_INGOT.
     */
    public static final class_1792 ELEMENTAL_FRAME = new ElementalFrameItem(new class_1792.class_1793()
            .method_7889(1)
            .method_7894(class_1814.field_8904)
            .method_57349(class_9334.field_49632,
                    new class_9290(List.of(
                            class_2561.method_43470("The frame that bridges the three aspects.")
                                    .method_10862(class_2583.field_24360.method_10977(class_124.field_1065).method_10978(true))
                    ))
            ));
    /**
     * On the DIVINE material with the sword helper, damage value 18 and speed offset -2.4f. The
     * scythe uses the same material with 22 and -3.0f, so this blade has the lower damage value
     * but swings faster.
     */
    public static final class_1792 TRIARCH_BLADE = new TriarchBladeItem(
            ModToolMaterials.DIVINE,
            new class_1792.class_1793()
                    .method_7889(1)
                    .method_7894(class_1814.field_8904)
                    .method_57348(class_1829.method_57394(ModToolMaterials.DIVINE, 18, -2.4f))
                    .method_57349(class_9334.field_49632, new class_9290(List.of(
                            class_2561.method_43470("Forged from the rift itself. Use it well.")
                                    .method_10862(class_2583.field_24360.method_10977(class_124.field_1065).method_10978(true)))))
    );

    /**
     * The four AURELION armor pieces share material, stack size 1, rarity and lore colour. Each
     * passes a different armor-type constant from class_1738.class_8051. Swapping a constant would
     * change which armor piece the item is.
     */
    public static final class_1792 HOLY_CROWN_OF_AURELION = new HolyCrownOfAurelionItem(
            ModArmorMaterials.AURELION, class_1738.class_8051.field_41934,
            new class_1792.class_1793()
                    .method_7889(1)
                    .method_7894(class_1814.field_8904)
                    .method_57349(class_9334.field_49632, new class_9290(List.of(
                            class_2561.method_43470("The crown of a fallen god. Its light never dims.")
                                    .method_10862(class_2583.field_24360.method_10977(class_124.field_1065).method_10978(true)))))
    );

    /**
     * Same settings as HOLY_CROWN_OF_AURELION; only the item class, the armor-type constant and
     * the lore text differ.
     */
    public static final class_1792 HOLY_BREASTPLATE = new HolyBreastplateItem(
            ModArmorMaterials.AURELION, class_1738.class_8051.field_41935,
            new class_1792.class_1793()
                    .method_7889(1)
                    .method_7894(class_1814.field_8904)
                    .method_57349(class_9334.field_49632, new class_9290(List.of(
                            class_2561.method_43470("Forged in divine flame. No force shall pierce it.")
                                    .method_10862(class_2583.field_24360.method_10977(class_124.field_1065).method_10978(true)))))
    );

    /**
     * Third AURELION piece, with its own armor-type constant and lore line.
     */
    public static final class_1792 HALLOWED_GREAVES = new HallowedGreavesItem(
            ModArmorMaterials.AURELION, class_1738.class_8051.field_41936,
            new class_1792.class_1793()
                    .method_7889(1)
                    .method_7894(class_1814.field_8904)
                    .method_57349(class_9334.field_49632, new class_9290(List.of(
                            class_2561.method_43470("Each step resonates with the will of the gods.")
                                    .method_10862(class_2583.field_24360.method_10977(class_124.field_1065).method_10978(true)))))
    );

    /**
     * Fourth AURELION piece; its armor-type constant differs from the other three, so each of the
     * four constants is used exactly once.
     */
    public static final class_1792 SANCTIFIED_SOLLERETS = new SanctifiedSolleretsItem(
            ModArmorMaterials.AURELION, class_1738.class_8051.field_41937,
            new class_1792.class_1793()
                    .method_7889(1)
                    .method_7894(class_1814.field_8904)
                    .method_57349(class_9334.field_49632, new class_9290(List.of(
                            class_2561.method_43470("Blessed by Aurelion himself. The earth bows beneath them.")
                                    .method_10862(class_2583.field_24360.method_10977(class_124.field_1065).method_10978(true)))))
    );
    /**
     * Plain item class with one stack, a rarity and a lore line. Apart from these settings it has
     * no behaviour of its own here.
     */
    public static final class_1792 SOUL_OF_THE_FOUR_ELEMENTS = new class_1792(new class_1792.class_1793()
            .method_7889(1)
            .method_7894(class_1814.field_8904)
            .method_57349(class_9334.field_49632,
                    new class_9290(List.of(
                            class_2561.method_43470("The essence of all four aspects, crystallised.")
                                    .method_10862(class_2583.field_24360.method_10977(class_124.field_1064).method_10978(true))
                    ))
            ));
    /**
     * Same settings shape as SOUL_OF_THE_FOUR_ELEMENTS: single stack, same rarity, same lore
     * colour, different text.
     */
    public static final class_1792 ELEMENTAL_CORE = new class_1792(new class_1792.class_1793()
            .method_7889(1)
            .method_7894(class_1814.field_8904)
            .method_57349(class_9334.field_49632,
                    new class_9290(List.of(
                            class_2561.method_43470("The culmination of all elemental mastery.")
                                    .method_10862(class_2583.field_24360.method_10977(class_124.field_1064).method_10978(true))
                    ))
            ));
    /**
     * DIVINE material, damage value 22, speed offset -3.0f. That is the highest damage value and
     * the most negative speed offset among the weapons here, so it hits hardest and swings
     * slowest.
     */
    public static final class_1792 SCYTHE_OF_THE_FOUR_GODS = new ScytheOfTheFourGodsItem(
            ModToolMaterials.DIVINE,
            new class_1792.class_1793()
                    .method_7889(1)
                    .method_7894(class_1814.field_8904)
                    .method_57348(class_1829.method_57394(ModToolMaterials.DIVINE, 22, -3.0f))
                    .method_57349(class_9334.field_49632, new class_9290(List.of(
                            class_2561.method_43470("Crafted from the essence of all four gods.")
                                    .method_10862(class_2583.field_24360.method_10977(class_124.field_1064).method_10978(true)))))
    );
    /**
     * Single-stack item of its own class, with one lore line in the same colour as the scythe.
     */
    public static final class_1792 ELEMENTAL_BAG = new ElementalBagItem(new class_1792.class_1793()
            .method_7889(1)
            .method_7894(class_1814.field_8904)
            .method_57349(class_9334.field_49632,
                    new class_9290(List.of(
                            class_2561.method_43470("Bound to the one who carries the Cartograph.")
                                    .method_10862(class_2583.field_24360.method_10977(class_124.field_1064).method_10978(true))
                    ))
            ));

    /**
     * The only item here with two lore lines. They are styled separately, with different colours
     * but both italic, and appear in list order. Its rarity constant matches PYROLIZARD_HORN's
     * rather than the one the other custom-class items use.
     */
    public static final class_1792 ELEMENTAL_CARTOGRAPH = new ElementalCartographItem(new class_1792.class_1793()
            .method_7889(1)
            .method_7894(class_1814.field_8907)
            .method_57349(class_9334.field_49632, new class_9290(List.of(
                    class_2561.method_43470("Given by Cartomancer Ardyn.")
                            .method_10862(class_2583.field_24360.method_10977(class_124.field_1063).method_10978(true)),
                    class_2561.method_43470("Right-click to view elemental structures.")
                            .method_10862(class_2583.field_24360.method_10977(class_124.field_1080).method_10978(true))))));

    // ── Item group ────────────────────────────────────────────────────────────

    public static final class_5321<class_1761> ELEMENTAL_REALMS_KEY =
            class_5321.method_29179(class_7924.field_44688,
                    class_2960.method_60655("fenbetia", "elemental_realms"));

    /**
     * Runs in three steps: register all items, register the tab, then attach the entry listener.
     * Each call repeats every registration, so it is called once during mod setup. Registration
     * order only sets registry order; tab order comes from the listener. For example, the pedestal
     * is registered right after hallowed_ingot but listed in the tab after the scythe.
     */
    public static void initialize() {
        register("celestial_essence", CELESTIAL_ESSENCE);
        register("celestial_magic_orb", CELESTIAL_MAGIC_ORB);
        register("celestial_flower", CELESTIAL_FLOWER_ITEM);
        register("celestial_stone", CELESTIAL_STONE_ITEM);
        register("frost_core", FROST_CORE);
        register("crystal_shard", CRYSTAL_SHARD);
        register("glacier_dagger", GLACIER_DAGGER);
        register("crystal_node", CRYSTAL_NODE_ITEM);
        register("crystal_altar", CRYSTAL_ALTAR_ITEM);
        register("pyrolizard_fire_tail", PYROLIZARD_FIRE_TAIL);
        register("pyrolizard_horn", PYROLIZARD_HORN);
        register("twin_horned_axe", TWIN_HORNED_AXE);
        // Two registrations share one line; they behave exactly as two separate statements.
        register("scorched_stone", SCORCHED_STONE_ITEM); register("ember_grass", EMBER_GRASS_ITEM);
        register("molten_crystal", MOLTEN_CRYSTAL_ITEM); register("heat_vent", HEAT_VENT_ITEM);
        register("pyro_altar", PYRO_ALTAR_ITEM);
        register("pyro_node",  PYRO_NODE_ITEM);
        register("forge_bell", FORGE_BELL_ITEM);
        register("void_fang", VOID_FANG);
        register("voidstone", VOIDSTONE_ITEM);
        register("void_ritual_altar", VOID_RITUAL_ALTAR_ITEM);
        register("void_serpent_summoning_altar", VOID_SERPENT_SUMMONING_ALTAR_ITEM);
        register("convergence_orb", CONVERGENCE_ORB_ITEM);
        register("hallowed_smithing_template", HALLOWED_SMITHING_TEMPLATE);
        register("hallowed_ingot", HALLOWED_INGOT);
        register("celestial_convergence_pedestal", CELESTIAL_CONVERGENCE_PEDESTAL_ITEM);
        register("elemental_frame", ELEMENTAL_FRAME);
        register("triarch_blade", TRIARCH_BLADE);
        register("holy_crown_of_aurelion",   HOLY_CROWN_OF_AURELION);
        register("holy_breastplate",          HOLY_BREASTPLATE);
        register("hallowed_greaves",          HALLOWED_GREAVES);
        register("sanctified_sollerets",      SANCTIFIED_SOLLERETS);
        register("soul_of_the_four_elements", SOUL_OF_THE_FOUR_ELEMENTS);
        register("elemental_core", ELEMENTAL_CORE);
        register("scythe_of_the_four_gods", SCYTHE_OF_THE_FOUR_GODS);
        register("elemental_bag", ELEMENTAL_BAG);
        register("elemental_cartograph", ELEMENTAL_CARTOGRAPH);
        // Created and registered in one step with no field. This class keeps no reference to the
        // item afterwards, and the listener below does not refer to it.
        register("frozen_sanctum_bricks", new class_1747(
                ModBlocks.FROZEN_SANCTUM_BRICKS, new class_1792.class_1793()));

        // Registers the tab under ELEMENTAL_REALMS_KEY, the same key the listener below uses. The
        // icon is a supplier, so the orb stack is made when the tab asks for it, not during this
        // call. The display name is a translation key. The builder adds no items; all contents
        // come from the listener.
        class_2378.method_39197(class_7923.field_44687, ELEMENTAL_REALMS_KEY,
                FabricItemGroup.builder()
                        .method_47320(() -> new class_1799(CELESTIAL_MAGIC_ORB))
                        .method_47321(class_2561.method_43471("itemGroup.fenbetia.elemental_realms"))
                        .method_47324()
        );

        // The listener runs when the tab's entries are built, not now. Items appear in the tab in
        // the order they are added here.
        ItemGroupEvents.modifyEntriesEvent(ELEMENTAL_REALMS_KEY).register(entries -> {
            entries.method_45421(CELESTIAL_ESSENCE);
            entries.method_45421(CELESTIAL_MAGIC_ORB);
            entries.method_45421(CELESTIAL_FLOWER_ITEM);
            entries.method_45421(CELESTIAL_STONE_ITEM);
            entries.method_45421(FROST_CORE);
            entries.method_45421(CRYSTAL_SHARD);
            entries.method_45421(GLACIER_DAGGER);
            entries.method_45421(CRYSTAL_NODE_ITEM);
            entries.method_45421(CRYSTAL_ALTAR_ITEM);
            entries.method_45421(PYROLIZARD_FIRE_TAIL);
            entries.method_45421(PYROLIZARD_HORN);
            entries.method_45421(TWIN_HORNED_AXE);
            // Two adds on one line keep their left-to-right order in the tab.
            entries.method_45421(SCORCHED_STONE_ITEM); entries.method_45421(EMBER_GRASS_ITEM);
            entries.method_45421(MOLTEN_CRYSTAL_ITEM); entries.method_45421(HEAT_VENT_ITEM);
            entries.method_45421(PYRO_ALTAR_ITEM);
            entries.method_45421(PYRO_NODE_ITEM);
            entries.method_45421(FORGE_BELL_ITEM);
            entries.method_45421(VOID_FANG);
            entries.method_45421(VOIDSTONE_ITEM);
            entries.method_45421(VOID_RITUAL_ALTAR_ITEM);
            entries.method_45421(VOID_SERPENT_SUMMONING_ALTAR_ITEM);
            entries.method_45421(CONVERGENCE_ORB_ITEM);
            // The template is listed between the convergence orb and the ingot, matching its
            // registration order.
            entries.method_45421(HALLOWED_SMITHING_TEMPLATE);
            entries.method_45421(HALLOWED_INGOT);
            entries.method_45421(ELEMENTAL_FRAME);
            entries.method_45421(TRIARCH_BLADE);
            entries.method_45421(HOLY_CROWN_OF_AURELION);
            entries.method_45421(HOLY_BREASTPLATE);
            entries.method_45421(HALLOWED_GREAVES);
            entries.method_45421(SANCTIFIED_SOLLERETS);
            entries.method_45421(SOUL_OF_THE_FOUR_ELEMENTS);
            entries.method_45421(ELEMENTAL_CORE);
            entries.method_45421(SCYTHE_OF_THE_FOUR_GODS);
            // Placed after the scythe, so the pedestal is the last block item shown before the bag
            // and cartograph.
            entries.method_45421(CELESTIAL_CONVERGENCE_PEDESTAL_ITEM);
            entries.method_45421(ELEMENTAL_BAG);
            entries.method_45421(ELEMENTAL_CARTOGRAPH);
        });

        // Logged only after every registration and the listener attachment have returned; if any
        // registration throws, this line is not reached.
        FenbeTia.LOGGER.info("ModItems: registered.");
    }
}
