// Stand-in for Minecraft's DamageSources (net.minecraft.entity.damage.DamageSources): only what this mod calls.
package net.minecraft;

/**
 * Each call builds a new source from a plain name string here, while Minecraft's DamageSources
 * takes its damage types from the registry.
 */
public class class_8109 {
    public class_1282 method_48794() { return new class_1282("inFire", null, null); } // inFire
    public class_1282 method_48813() { return new class_1282("onFire", null, null); } // onFire
    public class_1282 method_48831() { return new class_1282("magic", null, null); } // magic
    public class_1282 method_48812(class_1309 attacker) { return new class_1282("mob", attacker, attacker); } // mobAttack
    public class_1282 method_48802(class_1657 attacker) { return new class_1282("player", attacker, attacker); } // playerAttack
    public class_1282 method_48815(class_1297 source, class_1297 attacker) { return new class_1282("indirectMagic", source, attacker); } // indirectMagic
    public class_1282 wither() { return new class_1282("wither", null, null); }
    public class_1282 freeze() { return new class_1282("freeze", null, null); }
    public class_1282 lightningBolt() { return new class_1282("lightningBolt", null, null); }
    public class_1282 fireball(class_1297 fireball, class_1297 owner) { return new class_1282("fireball", fireball, owner); }
}
