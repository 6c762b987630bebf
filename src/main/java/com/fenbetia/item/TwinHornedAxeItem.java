/*
 * Axe whose hit, on the server, sets the target on fire and, with probability SURGE_CHANCE, adds a
 * surge. The surge brings particles, a sound, SURGE_DAMAGE extra damage and an outward push on
 * living entities near the target. All of this runs before the base hit handling, whose result is
 * returned. The tooltip adds fixed surge text and then the soulbound line.
 */
package com.fenbetia.item;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1309;
import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1832;
import net.minecraft.class_1836;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class TwinHornedAxeItem extends class_1743 {

    /**
     * Compared against a random float from 0 to below 1, so 0.35 gives the 35% chance; the tooltip
     * text is a literal and does not follow changes here.
     */
    private static final float SURGE_CHANCE    = 0.35f;
    private static final float SURGE_DAMAGE    = 4f;
    /**
     * Doubled for the search box, which spans 5 blocks centred on the target, reaching 2.5 each
     * way, and also used as the falloff distance.
     */
    private static final float SURGE_RADIUS    = 2.5f;
    private static final float SURGE_KNOCKUP   = 0.45f;
    private static final float SURGE_KNOCKBACK = 0.6f;
    private static final int   FIRE_SECONDS    = 3;

    public TwinHornedAxeItem(class_1832 material, class_1792.class_1793 settings) {
        super(material, settings);
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // ── Set target on fire for 3 seconds per hit ───────────────────────────
        if (!attacker.method_37908().field_9236) {
            target.method_5639(FIRE_SECONDS);
        }

        // ── 35% chance to fire a horn-surge AoE explosion ─────────────────────
        if (!attacker.method_37908().field_9236
                && attacker.method_37908().method_8409().method_43057() < SURGE_CHANCE) {

            // The cast depends on the client check in the condition above.
            class_3218 world = (class_3218) attacker.method_37908();
            double cx = target.method_23317();
            // The centre is half a block above the target's feet; the push uses only its x and z.
            double cy = target.method_23318() + 0.5;
            double cz = target.method_23321();

            // Particle burst — fire erupts from the target
            world.method_14199(class_2398.field_11240, cx, cy, cz, 40, 1.5, 0.5, 1.5, 0.12);
            world.method_14199(class_2398.field_11237, cx, cy, cz, 12, 1.0, 0.3, 1.0, 0.05);

            // Surge sound
            world.method_8396(null, target.method_24515(),
                    class_3417.field_14970, class_3419.field_15248,
                    1.2f, 0.8f + world.method_8409().method_43057() * 0.3f);

            // Direct damage to the hit target
            target.field_6008 = 0; // timeUntilRegen: the bonus lands despite the weapon hit's invulnerability
            target.method_5643(world.method_48963().method_48813(), SURGE_DAMAGE);

            // Push everything nearby outward
            class_238 area = class_238.method_30048(target.method_19538(), SURGE_RADIUS * 2, SURGE_RADIUS * 2, SURGE_RADIUS * 2);
            // Leaves out the attacker and dead entities, so the hit target itself is pushed too.
            List<class_1309> nearby = world.method_8390(class_1309.class, area,
                    e -> e != attacker && e.method_5805());
            for (class_1309 e : nearby) {
                double dx = e.method_23317() - cx;
                double dz = e.method_23321() - cz;
                double dist = Math.sqrt(dx * dx + dz * dz);
                // An entity straight above or below the centre, such as the target, has dx and dz
                // at 0, so it gets no horizontal push but a strength of 0.96 and a lift of 0.432.
                if (dist == 0) dist = 0.1;
                // The push falls off linearly: at a distance of 1.0 the strength is 0.6, giving a
                // horizontal push of 0.36 and a lift of 0.27. At 2.5 or more it is skipped, which
                // cuts off the box's corners.
                double strength = 1.0 - (dist / SURGE_RADIUS);
                if (strength <= 0) continue;
                double vx = (dx / dist) * SURGE_KNOCKBACK * strength;
                double vz = (dz / dist) * SURGE_KNOCKBACK * strength;
                e.method_5762(vx, SURGE_KNOCKUP * strength, vz);
                e.field_6037 = true;
            }
        }

        // The base hit handling runs last, after the fire and the surge.
        return super.method_7873(stack, target, attacker);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context,
                              List<class_2561> tooltip, class_1836 type) {
        super.method_7851(stack, context, tooltip, type);
        tooltip.add(class_2561.method_43470("Horn Surge").method_27695(class_124.field_1065, class_124.field_1067));
        tooltip.add(class_2561.method_43470("35% chance: fire erupts from your target,").method_27692(class_124.field_1063));
        tooltip.add(class_2561.method_43470("blasting nearby mobs away in flames.").method_27692(class_124.field_1063));
        // The soulbound line comes after the three surge lines.
        SoulboundHelper.appendTooltip(tooltip);
    }
}
