package com.fenbetia.world;

import com.fenbetia.FenbeTia;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_18;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_26;
import net.minecraft.class_3218;
import net.minecraft.class_7225;

/**
 * Persistent server-side registry of which players have already obtained the
 * Elemental Frame.
 *
 * <p>Stored in the overworld's persistent state so the data survives
 * server restarts and is shared across all dimensions.</p>
 */
public class ElementalFrameTracker extends class_18 {

    private static final String NBT_KEY   = "fenbetia_frame_tracker";
    private static final String ENTRY_KEY = "players";

    private final Set<UUID> playersWithFrame = new HashSet<>();

    // -------------------------------------------------------------------------
    // Public API
    // -------------------------------------------------------------------------

    /** Permanently mark a player as having received the Elemental Frame. */
    public void markObtained(UUID playerUuid) {
        // add returns false for a player already recorded, so duplicates trigger no method_80()
        // call and no log line.
        if (playersWithFrame.add(playerUuid)) {
            method_80();
            FenbeTia.LOGGER.info("ElementalFrameTracker: player {} obtained Elemental Frame.", playerUuid);
        }
    }

    /** Returns true if this player previously obtained the Elemental Frame. */
    public boolean hasObtained(UUID playerUuid) {
        return playersWithFrame.contains(playerUuid);
    }

    // -------------------------------------------------------------------------
    // Factory helpers
    // -------------------------------------------------------------------------

    private static final class_18.class_8645<ElementalFrameTracker> TYPE =
            new class_18.class_8645<>(
                    ElementalFrameTracker::new,
                    ElementalFrameTracker::fromNbt,
                    null);

    /** Get the tracker attached to the overworld of the given server world. */
    public static ElementalFrameTracker get(class_3218 world) {
        class_3218 overworld = world.method_8503().method_3847(class_1937.field_25179);
        if (overworld == null) {
            // Marks made on this fresh instance are not stored, and hasObtained on it is always
            // false.
            return new ElementalFrameTracker(); // non-persistent fallback
        }
        class_26 manager = overworld.method_17983();
        return manager.method_17924(TYPE, NBT_KEY);
    }

    // -------------------------------------------------------------------------
    // NBT serialisation
    // -------------------------------------------------------------------------

    public static ElementalFrameTracker fromNbt(class_2487 nbt, class_7225.class_7874 lookup) {
        ElementalFrameTracker tracker = new ElementalFrameTracker();
        // The string element type must match what method_75 writes; the two methods change
        // together.
        class_2499 list = nbt.method_10554(ENTRY_KEY, 8); // 8 = TAG_String
        for (int i = 0; i < list.size(); i++) {
            try {
                // Each malformed UUID string is dropped individually, so one bad entry does not
                // discard the rest.
                tracker.playersWithFrame.add(UUID.fromString(list.method_10608(i)));
            } catch (IllegalArgumentException ignored) {}
        }
        return tracker;
    }

    @Override
    public class_2487 method_75(class_2487 nbt, class_7225.class_7874 lookup) {
        class_2499 list = new class_2499();
        for (UUID uuid : playersWithFrame) {
            // uuid.toString() is the form UUID.fromString reads back in fromNbt.
            list.add(class_2519.method_23256(uuid.toString()));
        }
        nbt.method_10566(ENTRY_KEY, list);
        return nbt;
    }
}
