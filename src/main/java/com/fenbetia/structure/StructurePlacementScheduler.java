package com.fenbetia.structure;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

/**
 * Rate-limits structure block placement to a fixed number of blocks per tick,
 * spreading the placement of large structures over several ticks.
 *
 * <h3>Protocol</h3>
 * Call {@link #queue(class_3218, class_2338, class_2680)} for every block to
 * place. Each server tick {@link #tick(class_3218)} dequeues up to
 * {@value BLOCKS_PER_TICK} entries and places them. Entries for other
 * dimensions or unloaded chunks are held until they can be placed.
 *
 * <h3>Thread safety</h3>
 * Single-threaded — all calls must happen on the server main thread.
 */
public final class StructurePlacementScheduler {

    /** Blocks placed per tick. 2000/tick ≈ 40 000/s at 20 TPS. */
    private static final int BLOCKS_PER_TICK = 2000;

    private StructurePlacementScheduler() {}

    /**
     * One FIFO queue shared by every world; entries for other worlds wait in it.
     */
    private static final Deque<PlacementEntry> queue = new ArrayDeque<>();
    private static int totalPlaced = 0;
    private static int totalQueued = 0;

    /** Enqueue a single block placement. Takes a copy of the mutable pos. */
    public static void queue(class_3218 world, class_2338 pos, class_2680 state) {
        queue.addLast(new PlacementEntry(world, pos.method_10062(), state));
        totalQueued++;
    }

    /** Bulk-enqueue a list of placements. */
    public static void queueAll(class_3218 world, List<PlacementEntry> entries) {
        // Entries are appended as given, so the caller must not mutate their positions afterwards.
        for (PlacementEntry e : entries) queue.addLast(e);
        totalQueued += entries.size();
    }

    /**
     * Place up to {@value BLOCKS_PER_TICK} blocks for {@code tickedWorld}.
     * Entries belonging to other worlds are held in the queue until a matching
     * world tick occurs.
     *
     * <p>A maximum of {@value MAX_INSPECTED_PER_TICK} entries is inspected per tick
     * so that a large queue of wrong-world entries cannot cause a runaway loop.
     */
    private static final int MAX_INSPECTED_PER_TICK = 4000; // safety cap

    /**
     * Entries that are polled but not placed count toward the 4000 inspection cap. With 3000
     * other-world entries ahead of ours, one tick defers those 3000 and places 1000.
     */
    public static void tick(class_3218 tickedWorld) {
        if (queue.isEmpty()) return;
        int placed    = 0;
        int inspected = 0;
        List<PlacementEntry> deferred = null;

        // Stops at whichever comes first: 2000 placements or 4000 polls.
        while (placed < BLOCKS_PER_TICK
                && inspected < MAX_INSPECTED_PER_TICK) {
            PlacementEntry entry = queue.pollFirst();
            // Deferred entries are only re-added after the loop, so no entry is polled twice in
            // one tick and an all-deferred queue cannot spin.
            if (entry == null) break;
            inspected++;

            // Worlds are matched by identity, not equality.
            if (entry.world != tickedWorld) {
                // Defer to the correct world tick — lazy-init to avoid allocation
                // when all entries are for the same world
                if (deferred == null) deferred = new ArrayList<>();
                deferred.add(entry);
                continue;
            }

            // An unloaded chunk keeps the entry queued; it is retried on a later tick of the same
            // world.
            if (!tickedWorld.method_22340(entry.pos)) {
                // Chunk not loaded yet — defer until it is
                if (deferred == null) deferred = new ArrayList<>();
                deferred.add(entry);
                continue;
            }

            tickedWorld.method_8652(entry.pos, entry.state, 3);
            placed++;
            totalPlaced++;
        }

        // Re-enqueue deferred entries at the back
        if (deferred != null) {
            // Deferred entries go behind everything not yet inspected, so their original order
            // relative to the rest is lost.
            for (PlacementEntry e : deferred) queue.addLast(e);
        }
    }

    /** Returns true if any placements remain pending across all worlds. */
    public static boolean hasPending() { return !queue.isEmpty(); }

    /** Total entries still waiting (across all worlds). */
    public static int pendingCount() { return queue.size(); }

    /** Clear the queue and reset the counters. */
    public static void clear() { queue.clear(); totalPlaced = 0; totalQueued = 0; }

    // ── Data type ─────────────────────────────────────────────────────────────

    public static final class PlacementEntry {
        /**
         * Entries are immutable once built; the scheduler never changes them.
         */
        public final class_3218 world;
        public final class_2338 pos;
        public final class_2680 state;
        public PlacementEntry(class_3218 world, class_2338 pos, class_2680 state) {
            this.world = world;
            this.pos   = pos;
            this.state = state;
        }
    }
}
