// Stand-in for Minecraft's StatusEffect (net.minecraft.entity.effect.StatusEffect): only what this mod calls.
package net.minecraft;

public class class_1291 {
    private final String id;
    private final int updateInterval; // ticks between update effects at amplifier 0 (0 = none)
    private final class_6880<class_1320> attribute;
    private final double amountPerLevel;
    private final class_1322.class_1323 operation;

    class_1291(String id, int updateInterval, class_6880<class_1320> attribute, double amountPerLevel, class_1322.class_1323 operation) {
        this.id = id;
        this.updateInterval = updateInterval;
        this.attribute = attribute;
        this.amountPerLevel = amountPerLevel;
        this.operation = operation;
    }


    String id() { return id; }

    boolean canApplyUpdateEffect(int duration, int amplifier) {
        if (updateInterval == 0) return false;
        int i = updateInterval >> amplifier;
        return i <= 0 || duration % i == 0;
    }

    void applyUpdateEffect(class_1309 entity, int amplifier) {
        // Only regeneration and wither do periodic work here; Minecraft gives other effects, such
        // as poison, their own update work.
        if (id.equals("regeneration")) entity.method_6025(1.0f);
        else if (id.equals("wither")) entity.method_5643(entity.method_48923().wither(), 1.0f);
    }

    /** Puts this effect's attribute modifier (scaled by level) on the entity. */
    void onApplied(class_1309 entity, int amplifier) {
        class_1324 inst = attribute == null ? null : entity.method_5996(attribute);
        if (inst == null) return;
        class_2960 modifierId = class_2960.method_60656("effect." + id);
        inst.method_6200(modifierId);
        inst.method_26835(new class_1322(modifierId, amountPerLevel * (amplifier + 1), operation));
    }

    void onRemoved(class_1309 entity) {
        class_1324 inst = attribute == null ? null : entity.method_5996(attribute);
        if (inst != null) inst.method_6200(class_2960.method_60656("effect." + id));
    }

    @Override public String toString() { return id; }
}
