/*
 * Handles a player's interaction with Ardyn on the server. openDialogue reads the player's stage
 * from ArdynProgressionTracker and sends the matching pages from STAGE_DIALOGUES. It then gives or
 * refreshes the Cartograph, gives an Elemental Bag at stage 0, and finally builds and sends the
 * map update packet. buildMapPacket calls locateStructure once per elemental structure, searching
 * three in the overworld and one in the nether, and a failed search becomes NOT_FOUND coordinates
 * instead of an exception. The stage is read once at the start, so every later step in a single
 * interaction uses the same value.
 */
package com.fenbetia.npc;

import com.fenbetia.FenbeTia;
import com.fenbetia.entity.CartomancerArdynEntity;
import com.fenbetia.item.ElementalCartographItem;
import com.fenbetia.network.ArdynDialogueS2CPacket;
import com.fenbetia.network.ArdynMapUpdateS2CPacket;
import com.fenbetia.registry.ModItems;
import com.fenbetia.world.ElementalBagTracker;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_6885;
import net.minecraft.class_7924;

/**
 * Server-side handler for Cartomancer Ardyn interaction.
 *
 * Sends stage-appropriate dialogue, gives the Cartograph on first interaction,
 * locates elemental structures and sends their coordinates in the map update packet.
 *
 * Structure locating happens at interaction time.
 * Returns NOT_FOUND (Integer.MIN_VALUE) for any structure not found within 100 chunks.
 */
public class ArdynDialogueHandler {

    /** Structure IDs in the fenbetia namespace. */
    private static final String FROST_STRUCTURE   = "frozen_crystal_sanctum";
    /**
     * Each name is joined to the fenbetia namespace to form a structure registry key. A name with
     * no registered entry makes locateStructure return NOT_FOUND for that pair instead of failing.
     */
    private static final String FIRE_STRUCTURE    = "volcanic_heart_forge";
    private static final String VOID_STRUCTURE    = "void_ritual_arena";
    private static final String LIGHT_STRUCTURE   = "celestial_convergence_ruin";

    /**
     * Dialogue pages for each progression stage (0–5).
     * Stages beyond the last entry reuse the final one.
     */
    private static final String[][] STAGE_DIALOGUES = {
            // ── Stage 0: Pre-Frost Core ───────────────────────────────────────────────
            {
                    "§6Greetings, traveler. I am Cartomancer Ardyn,\nkeeper of the Elemental Chart.",
                    "§fFour elemental realms pulse with ancient power,\nbut their paths are sealed. You must earn them.",
                    "§bFirst, seek the §lFrostveil Expanse§r§b.\nWithin its Frozen Crystal Sanctum lurks\nthe §lCrystal Frost Warden§r§b.",
                    "§bDefeat the Warden and claim the §lFrost Core§r§b.\n" +
                    "This is no mere trophy — the Core is the\nonly thing that can shield you from the\nNether's scorching heat.",
                    "§4Without the Frost Core in your possession,\n" +
                    "the Nether will kill you the moment\nyou set foot inside. Do not attempt\nit before the Warden falls.",
                    "§7I have prepared an §6Elemental Cartograph§7 for you.\n" +
                    "It shows all elemental structures.\n" +
                    "New markers unlock as you progress."
            },
            // ── Stage 1: Holds Frost Core ─────────────────────────────────────────────
            {
                    "§6You have returned with the Frost Core.\nImpressive. The ice bows to you.",
                    "§cNow venture into the §lPyroclast Wastes§r§c.\n" +
                    "The Frost Core in your pack will\nshield you from the scorching heat.",
                    "§cDeep in the volcanic heart lies the\n§lVolcanic Heart Forge§r§c. There, the\n§lPyrolizard§r§c awaits its challenger.",
                    "§cDefeat the Pyrolizard and obtain its\n§lFire Tail§r§c. This fragment of living flame\nwill ignite the Void Altar.",
                    "§7Your Cartograph now reveals the\n§cfire structures§7 of the Pyroclast Wastes."
            },
            // ── Stage 2: Holds Fire Tail ──────────────────────────────────────────────
            {
                    "§6The Pyrolizard has fallen. Fire answers to you.",
                    "§5The §lVoidmarsh§r§5 lies to the east — a dim,\nfog-shrouded bog that hides its secrets well.",
                    "§5Locate the §lVoid Serpent Summoning Altar§r§5\nand §lright-click it§r§5 while holding\nyour §lFire Tail§r§5 to awaken it.",
                    "§5This will open the Void Ritual Pool arena\n" +
                    "and rouse the §lVoidmarsh Serpent§r§5 from its slumber.",
                    "§5Slay the Serpent and claim the §lVoid Fang§r§5.\n" +
                    "This relic of the deep is the third key\nto the Elemental Frame.",
                    "§7Void structures are now visible\non your Cartograph. Hunt well."
            },
            // ── Stage 3: Holds Void Fang — Forge the Frame ────────────────────────────
            {
                    "§6Three realms conquered. The void submits.",
                    "§eNow craft the §lElemental Frame§r§e.\nCombine the §bFrost Core§r§e, §cFire Tail§r§e,\n§5Void Fang§r§e, and a §fNether Star§r§e.",
                    "§eThe Frame bridges the three aspects and\nunlocks the §lCelestial Convergence Ruin§r§e\nin the §lCelestial Glade§r§e biome.",
                    "§eThe Celestial Glade holds pedestals that\nactivate when each boss is defeated.\n" +
                    "All three must glow to summon §6Aurelion§r§e.",
                    "§7Your Cartograph now reveals\n§ethe Celestial Ruin structures§7 of the Celestial Glade."
            },
            // ── Stage 4: Holds the Elemental Frame ────────────────────────────────────
            {
                    "§6The Elemental Frame resonates with power.",
                    "§eTravel to the §lCelestial Glade§r§e.\nThe three convergence pedestals await\nyour offerings.",
                    "§eEach boss you have defeated has lit\none pedestal. All three must glow.\n" +
                    "Only then can §6Aurelion§r§e be summoned.",
                    "§eRight-click the §lcentral pedestal§r§e\nwith your §lElemental Frame§r§e when all\n" +
                    "three outer orbs blaze with light.",
                    "§6Aurelion, Triarch of the Three Aspects,\nwill descend. Face him... if you dare."
            },
            // ── Stage 5: Post-Aurelion ────────────────────────────────────────────────
            {
                    "§6The Triarch has fallen. You are the Elemental Champion.",
                    "§fAll four realms bow to your mastery.\n" +
                    "The Cartograph is complete — every\nstructure unveiled, every secret known.",
                    "§6Wear the gifts of Aurelion proudly, traveler.\n" +
                    "You have earned them."
            }
    };

    /**
     * Called when a player right-clicks Ardyn.
     * Syncs stage, opens dialogue, gives Cartograph (first time), locates structures, sends map update.
     */
    public static void openDialogue(class_3222 player, CartomancerArdynEntity ardyn) {
        // syncStageFromInventory runs before getStage, so any stage change it makes is seen by the
        // dialogue, the Cartograph, the bag check and the map packet below.
        ArdynProgressionTracker tracker = ArdynProgressionTracker.get(player.method_5682());
        tracker.syncStageFromInventory(player);
        int stage = tracker.getStage(player);

        // Send dialogue pages to client
        String[] pages = getDialogueForStage(stage);
        // The dialogue packet goes out before any items are given or structures searched. The map
        // update is sent afterwards as a separate packet.
        ServerPlayNetworking.send(player, new ArdynDialogueS2CPacket(stage, pages));

        // Give Cartograph on first-ever interaction, or sync stage to existing one
        if (!tracker.hasReceivedMap(player)) {
            // On the first visit a Cartograph is created at the current stage, and the player is
            // recorded through method_5667 so that later visits take the refresh branch. A later
            // visit only rewrites the stage on a Cartograph already in the inventory and never
            // gives a replacement.
            giveCartograph(player, stage);
            tracker.setMapGiven(player.method_5667());
        } else {
            refreshCartograph(player, stage);
        }

        // At stage 0, give the Elemental Bag unless it is bound or already in the inventory
        if (stage == 0) {
            ElementalBagTracker bagTracker = ElementalBagTracker.get(player.method_51469());
            if (!bagTracker.isEquipped(player.method_5667())) {
                boolean hasBag = false;
                // Checks every inventory slot by index for an item identical to
                // ModItems.ELEMENTAL_BAG. The loop stops at the first match, so one bag anywhere
                // in the inventory is enough to skip giving another.
                for (int i = 0; i < player.method_31548().method_5439(); i++) {
                    if (player.method_31548().method_5438(i).method_7909() == ModItems.ELEMENTAL_BAG) {
                        hasBag = true;
                        break;
                    }
                }
                if (!hasBag) {
                    giveBag(player);
                }
            }
        }

        // Locate structures and send map update packet
        ArdynMapUpdateS2CPacket mapPacket;
        // A throw from buildMapPacket is caught here so that the interaction still finishes. The
        // fallback packet carries the stage with all eight coordinates set to NOT_FOUND.
        try {
            mapPacket = buildMapPacket(player, stage);
        } catch (Exception e) {
            FenbeTia.LOGGER.warn("[Ardyn] Structure locate failed, sending no-coords packet: {}", e.getMessage());
            mapPacket = new ArdynMapUpdateS2CPacket(stage);
        }
        ServerPlayNetworking.send(player, mapPacket);

        // Particles and the log line come last and run whether or not locating succeeded.
        spawnParticles(ardyn);
        FenbeTia.LOGGER.info("[Ardyn] Opened dialogue for {} (stage {})",
                player.method_5477().getString(), stage);
    }

    /** Returns the dialogue pages for a given stage. */
    public static String[] getDialogueForStage(int stage) {
        // Clamps the stage into the table's bounds. A negative stage uses the stage 0 pages. With
        // the six stage groups defined above, a stage of 9 gives min(9, 5) = 5, the post-Aurelion
        // pages.
        int clamped = Math.max(0, Math.min(stage, STAGE_DIALOGUES.length - 1));
        // The table's own array is returned, not a copy, so a caller that changes an element
        // changes it for every later call.
        return STAGE_DIALOGUES[clamped];
    }

    // ── Structure locating ────────────────────────────────────────────────────────

    /**
     * Locates all four elemental structures in the overworld and returns a map update packet.
     * Uses the chunk generator's structure search with a 100-chunk search radius.
     * Returns ArdynMapUpdateS2CPacket.NOT_FOUND for any not found.
     */
    private static ArdynMapUpdateS2CPacket buildMapPacket(class_3222 player, int stage) {
        // The overworld is taken from the server rather than from the player's current level, so
        // the three overworld searches run there even while the player stands in another
        // dimension.
        class_3218 overworld = player.method_5682().method_30002();
        class_2338 playerPos = player.method_24515();

        int[] frost   = locateStructure(overworld, FROST_STRUCTURE,   playerPos);
        // The nether search starts from the player's place in nether coordinates (an eighth of the overworld's)
        class_2338 netherPos = new class_2338(playerPos.method_10263() >> 3, playerPos.method_10264(), playerPos.method_10260() >> 3);
        // Only the fire search uses the level fetched by method_3847. If that lookup yields null,
        // the first call on it inside locateStructure throws and is caught there, giving
        // NOT_FOUND.
        int[] fire    = locateStructure(player.method_5682().method_3847(class_1937.field_25180), FIRE_STRUCTURE, netherPos);
        int[] voidS   = locateStructure(overworld, VOID_STRUCTURE,    playerPos);
        int[] light   = locateStructure(overworld, LIGHT_STRUCTURE,   playerPos);

        // Each pair is the x and z found by its own search. The fire pair is therefore in the
        // coordinates of the level it was searched in, not scaled back up by eight.
        return new ArdynMapUpdateS2CPacket(
                stage,
                frost[0], frost[1],
                fire[0],  fire[1],
                voidS[0], voidS[1],
                light[0], light[1]);
    }

    /**
     * Locates a single named structure in the given world.
     * Returns [x, z] coordinates or [NOT_FOUND, NOT_FOUND] if not found within 100 chunks.
     */
    private static int[] locateStructure(class_3218 world, String structureName, class_2338 origin) {
        final int notFound = ArdynMapUpdateS2CPacket.NOT_FOUND;
        try {
            // Builds the key fenbetia:<structureName> in the class_7924.field_41246 registry and
            // looks it up through the world's registry access. A missing entry returns NOT_FOUND
            // at once, without running a search.
            class_5321<class_3195> key = class_5321.method_29179(
                    class_7924.field_41246,
                    class_2960.method_60655("fenbetia", structureName));
            class_6880<class_3195> entry = world.method_30349()
                    .method_30530(class_7924.field_41246)
                    .method_40264(key)
                    .orElse(null);
            if (entry == null) return new int[]{notFound, notFound};

            // The single entry is wrapped in a class_6885 list because the search call takes a
            // list of candidate structures rather than one entry.
            class_6885<class_3195> entryList = class_6885.method_40246(entry);

            // Searches outward from origin with a radius argument of 100 and false as the final
            // flag. A null result falls through to the NOT_FOUND return at the end.
            var result = world.method_14178().method_12129()
                    .method_12103(world, entryList, origin, 100, false);

            if (result != null) {
                // getFirst takes the position from the result pair. Only its x and z are returned,
                // and the height is dropped.
                class_2338 pos = result.getFirst();
                return new int[]{pos.method_10263(), pos.method_10260()};
            }
        } catch (Exception e) {
            // The failure is logged with the structure name and then swallowed, so one bad lookup
            // leaves the other searches in buildMapPacket unaffected.
            FenbeTia.LOGGER.warn("[Ardyn] Failed to locate {}: {}", structureName, e.getMessage());
        }
        return new int[]{notFound, notFound};
    }

    // ── Item giving ───────────────────────────────────────────────────────────────

    /** Gives a fresh Cartograph to the player's inventory. */
    private static void giveCartograph(class_3222 player, int stage) {
        class_1799 cartograph = ElementalCartographItem.create(stage);
        // If method_7394 reports that the stack was not inserted, the same stack is passed to
        // method_7328 instead. The chat message is sent in both cases.
        boolean inserted = player.method_31548().method_7394(cartograph);
        if (!inserted) {
            player.method_7328(cartograph, false);
        }
        player.method_7353(
                class_2561.method_43470("Cartomancer Ardyn hands you the ")
                        .method_27692(class_124.field_1065)
                        .method_10852(class_2561.method_43470("Elemental Cartograph")
                                .method_27695(class_124.field_1054, class_124.field_1067))
                        .method_10852(class_2561.method_43470(".")
                                .method_27692(class_124.field_1065))
        , false);
    }

    /** Gives a fresh Elemental Bag to the player's inventory. */
    private static void giveBag(class_3222 player) {
        class_1799 bag = new class_1799(ModItems.ELEMENTAL_BAG);
        // Uses the same insert-or-fallback pattern as giveCartograph, with a new single stack of
        // ModItems.ELEMENTAL_BAG.
        boolean inserted = player.method_31548().method_7394(bag);
        if (!inserted) {
            player.method_7328(bag, false);
        }
        player.method_7353(
                class_2561.method_43470("Cartomancer Ardyn also hands you the ")
                        .method_27692(class_124.field_1065)
                        .method_10852(class_2561.method_43470("Elemental Bag")
                                .method_27695(class_124.field_1076, class_124.field_1067))
                        .method_10852(class_2561.method_43470(". Right-click it to bind it to yourself.")
                                .method_27692(class_124.field_1065))
        , false);
    }

    /** Updates the stage stored in an existing Cartograph (e.g. after stage advances). */
    private static void refreshCartograph(class_3222 player, int stage) {
        // Only the first Cartograph found by slot index gets the new stage, and any other copies
        // keep their old one. If the player holds none, nothing happens, because the map-given
        // flag is already set and giveCartograph is not reached.
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (stack.method_7909() instanceof ElementalCartographItem) {
                ElementalCartographItem.updateStage(stack, stage);
                break;
            }
        }
    }

    private static void spawnParticles(CartomancerArdynEntity ardyn) {
        // Particles are spawned only when Ardyn's level is a class_3218. Otherwise the method does
        // nothing.
        if (ardyn.method_37908() instanceof class_3218 sw) {
            class_243 pos = ardyn.method_19538();
            // The particles are centred on Ardyn's position, raised by 1.0 in field_1351, with 15
            // and the spread and speed values passed exactly as written here.
            sw.method_14199(class_2398.field_11220,
                    pos.field_1352, pos.field_1351 + 1.0, pos.field_1350,
                    15, 0.4, 0.6, 0.4, 0.05);
        }
    }
}
