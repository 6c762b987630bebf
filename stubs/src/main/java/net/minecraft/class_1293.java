// Stand-in for Minecraft's StatusEffectInstance (net.minecraft.entity.effect.StatusEffectInstance): only what this mod calls.
package net.minecraft;

public class class_1293 {
    private final class_6880<class_1291> type;
    private int duration, amplifier;
    private boolean ambient, showParticles;

    public class_1293(class_6880<class_1291> type, int duration, int amplifier, boolean ambient, boolean showParticles) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.showParticles = showParticles;
    }

    public class_1293(class_6880<class_1291> type, int duration, int amplifier) { this(type, duration, amplifier, false, true); }

    public class_6880<class_1291> method_5579() { return type; } // getEffectType
    public int method_5578() { return amplifier; } // getAmplifier

    /** A stronger effect replaces this one; the same level extends it if longer. */
    public boolean method_5590(class_1293 that) { // upgrade
        // Minecraft keeps a weaker, longer effect hidden and brings it back when the stronger one
        // ends; this stub drops it.
        boolean changed = false;
        if (that.amplifier > amplifier) { amplifier = that.amplifier; duration = that.duration; changed = true; }
        else if (that.amplifier == amplifier && that.duration > duration) { duration = that.duration; changed = true; }
        if (changed) { ambient = that.ambient; showParticles = that.showParticles; }
        return changed;
    }

    /** One tick: the effect's periodic work, then the countdown. False when it has run out. */
    boolean update(class_1309 entity) {
        // Minecraft treats a duration of -1 as infinite; here any duration under 1 ends on the
        // first tick.
        if (duration > 0) {
            if (type.comp_349().canApplyUpdateEffect(duration, amplifier)) type.comp_349().applyUpdateEffect(entity, amplifier);
            duration--;
        }
        return duration > 0;
    }

    /** Host: the saved form, {id, amplifier, duration, ambient, show_particles}. */
    class_2487 writeNbt() {
        class_2487 nbt = new class_2487();
        nbt.method_10582("id", type.comp_349().id());
        nbt.method_10569("amplifier", amplifier);
        nbt.method_10569("duration", duration);
        nbt.method_10556("ambient", ambient);
        nbt.method_10556("show_particles", showParticles);
        return nbt;
    }
    static class_1293 fromNbt(class_2487 nbt) {
        class_6880<class_1291> type = class_1294.BY_ID.get(nbt.method_10558("id"));
        return type == null ? null : new class_1293(type, nbt.method_10550("duration"), nbt.method_10550("amplifier"),
                nbt.method_10577("ambient"), nbt.method_10577("show_particles"));
    }

    @Override public String toString() { return type.comp_349() + " x " + duration + ", amplifier: " + amplifier; }
}
