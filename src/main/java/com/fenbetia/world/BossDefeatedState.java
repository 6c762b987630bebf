package com.fenbetia.world;

import com.fenbetia.FenbeTia;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_18;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_26;
import net.minecraft.class_3218;
import net.minecraft.class_7225;
import net.minecraft.server.MinecraftServer;

/**
 * Persistent world-level record of which boss entities have been permanently
 * defeated. Uses the overworld's persistent state manager so the data
 * survives server restarts.
 *
 * <p>Access via {@link #get(MinecraftServer)} or {@link #get(class_3218)}.
 * Always call {@code method_80()} after mutating to ensure it is flushed
 * to disk on the next server save.</p>
 *
 * <p>If the overworld is unavailable, the methods return a non-persistent
 * fallback so callers never receive null and never crash.</p>
 */
public class BossDefeatedState extends class_18 {

    private static final String NBT_KEY   = "fenbetia_boss_defeated";
    private static final String ENTRY_KEY = "defeated";

    private final Set<String> defeatedBosses = new HashSet<>();

    // -------------------------------------------------------------------------
    // Public API
    // -------------------------------------------------------------------------

    /** Marks a boss as permanently defeated and persists the change. */
    public void markDefeated(String bossId) {
        // add returns false for an id already in the set, so a repeated defeat causes no
        // method_80() call and no second log line.
        if (defeatedBosses.add(bossId)) {
            method_80();
            FenbeTia.LOGGER.info(
                    "BossDefeatedState: '{}' permanently defeated.", bossId);
        }
    }

    /** Returns true if this boss was previously defeated. */
    public boolean isDefeated(String bossId) {
        return defeatedBosses.contains(bossId);
    }

    // -------------------------------------------------------------------------
    // Factory helpers (safe — never return null)
    // -------------------------------------------------------------------------

    private static final class_18.class_8645<BossDefeatedState> TYPE =
            new class_18.class_8645<>(
                    BossDefeatedState::new,
                    BossDefeatedState::fromNbt,
                    null);

    /** Get the state from the overworld of the given server. */
    public static BossDefeatedState get(MinecraftServer server) {
        class_3218 overworld = server.method_3847(class_1937.field_25179);
        if (overworld == null) {
            // A fresh instance is returned here, so anything marked on it is lost and isDefeated
            // on it is always false.
            return new BossDefeatedState(); // fallback — not persisted
        }
        return get(overworld);
    }

    /** Get the state from any world (resolves to the overworld's persistent state manager). */
    public static BossDefeatedState get(class_3218 world) {
        // Always attach to the overworld so server-restart persistence works
        // regardless of which dimension the event fires in.
        MinecraftServer server = world.method_8503();
        // The overworld is looked up again so state read from any dimension resolves to the same
        // stored instance.
        class_3218 overworld = server.method_3847(class_1937.field_25179);
        if (overworld == null) {
            return new BossDefeatedState(); // should not happen in practice
        }
        class_26 manager = overworld.method_17983();
        // NBT_KEY names the stored entry; changing it means existing saved data is no longer found
        // under the new name.
        return manager.method_17924(TYPE, NBT_KEY);
    }

    // -------------------------------------------------------------------------
    // NBT serialisation
    // -------------------------------------------------------------------------

    public static BossDefeatedState fromNbt(class_2487 nbt, class_7225.class_7874 lookup) {
        BossDefeatedState state = new BossDefeatedState();
        // The element type read here must match the string tags method_75 writes, so the two
        // methods have to change together.
        class_2499 list = nbt.method_10554(ENTRY_KEY, 8); // 8 = TAG_String
        for (int i = 0; i < list.size(); i++) {
            state.defeatedBosses.add(list.method_10608(i));
        }
        return state;
    }

    @Override
    public class_2487 method_75(class_2487 nbt, class_7225.class_7874 lookup) {
        class_2499 list = new class_2499();
        for (String id : defeatedBosses) {
            // HashSet order is not stable, so list order varies between saves; this is harmless
            // because loading puts the ids back into a set.
            list.add(class_2519.method_23256(id));
        }
        nbt.method_10566(ENTRY_KEY, list);
        return nbt;
    }
}
