// Stand-in for Minecraft's ItemCooldownManager (net.minecraft.entity.player.ItemCooldownManager): per-item cooldowns in ticks.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1796 {
    private final Map<class_1792, Integer> endTicks = new HashMap<>();
    private int tick;

    public void method_7906(class_1792 item, int duration) { endTicks.put(item, tick + duration); } // set
    public boolean method_7904(class_1792 item) { return endTicks.getOrDefault(item, tick) > tick; } // isCoolingDown
    public void method_7903() { // update: once per player tick
        tick++;
        endTicks.values().removeIf(end -> end <= tick);
    }
}
