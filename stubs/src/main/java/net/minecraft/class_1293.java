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
        boolean changed = false;
        if (that.amplifier > amplifier) { amplifier = that.amplifier; duration = that.duration; changed = true; }
        else if (that.amplifier == amplifier && that.duration > duration) { duration = that.duration; changed = true; }
        if (changed) { ambient = that.ambient; showParticles = that.showParticles; }
        return changed;
    }

    /** One tick: the effect's periodic work, then the countdown. False when it has run out. */
    boolean update(class_1309 entity) {
        if (duration > 0) {
            if (type.comp_349().canApplyUpdateEffect(duration, amplifier)) type.comp_349().applyUpdateEffect(entity, amplifier);
            duration--;
        }
        return duration > 0;
    }

    @Override public String toString() { return type.comp_349() + " x " + duration + ", amplifier: " + amplifier; }
}
