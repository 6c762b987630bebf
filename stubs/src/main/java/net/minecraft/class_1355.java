// Stand-in for Minecraft's GoalSelector (net.minecraft.entity.ai.goal.GoalSelector): only what this mod calls.
package net.minecraft;

import java.util.*;

public class class_1355 {
    private final List<Entry> goals = new ArrayList<>();
    private final Map<class_1352.class_4134, Entry> byControl = new EnumMap<>(class_1352.class_4134.class);

    private static final class Entry {
        final int priority;
        final class_1352 goal;
        boolean running;
        Entry(int priority, class_1352 goal) { this.priority = priority; this.goal = goal; }
        void stop() { if (running) { running = false; goal.method_6270(); } }
    }

    public void method_6277(int priority, class_1352 goal) { goals.add(new Entry(priority, goal)); } // add

    /** The running goals, for reading what a mob is doing. */
    public List<class_1352> running() {
        List<class_1352> out = new ArrayList<>();
        for (Entry e : goals) if (e.running) out.add(e.goal);
        return out;
    }

    /**
     * Stops goals that should not continue; starts idle goals whose controls are free or held only by
     * stoppable goals of a higher priority number (those are stopped); then ticks the running goals.
     */
    public void tick() {
        for (Entry e : goals) if (e.running && !e.goal.method_6266()) e.stop();
        byControl.values().removeIf(e -> !e.running);
        for (Entry e : goals) {
            if (e.running || !canReplaceAll(e) || !e.goal.method_6264()) continue;
            for (class_1352.class_4134 c : e.goal.method_6271()) {
                Entry old = byControl.put(c, e);
                if (old != null) old.stop();
            }
            e.running = true;
            e.goal.method_6269();
        }
        for (Entry e : goals) if (e.running) e.goal.method_6268();
    }

    private boolean canReplaceAll(Entry e) {
        for (class_1352.class_4134 c : e.goal.method_6271()) {
            Entry holder = byControl.get(c);
            if (holder != null && (!holder.goal.method_6267() || holder.priority <= e.priority)) return false;
        }
        return true;
    }
}
