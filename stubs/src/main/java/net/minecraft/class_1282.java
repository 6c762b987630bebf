// Stand-in for Minecraft's DamageSource (net.minecraft.entity.damage.DamageSource): only what this mod calls.
package net.minecraft;

import java.util.Set;

public class class_1282 {
    // The damage types in Minecraft's is_fire and bypasses_armor tags (of those made here).
    private static final Set<String> FIRE = Set.of("inFire", "onFire", "fireball");
    private static final Set<String> BYPASSES_ARMOR = Set.of("onFire", "magic", "indirectMagic", "wither", "freeze");
    private final String name;
    private final class_1297 source, attacker;

    public class_1282(String name, class_1297 source, class_1297 attacker) {
        this.name = name;
        this.source = source;
        this.attacker = attacker;
    }

    public class_1297 method_5526() { return source; } // getSource (the direct entity)
    public class_1297 method_5529() { return attacker; } // getAttacker
    public boolean method_5530() { return attacker instanceof class_1657 p && p.method_7337(); } // isSourceCreativePlayer
    public boolean isFire() { return FIRE.contains(name); }
    public boolean bypassesArmor() { return BYPASSES_ARMOR.contains(name); }

    @Override public String toString() { return "DamageSource (" + name + ")"; }
}
