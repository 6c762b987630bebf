/*
 * Geckolib-animated sword with server-side effects on hit and a right-click ability. A server tick
 * listener tracks which online players hold the item in the main hand. It plays an equip sound on
 * the first tick of holding and triggers the swing animation and sound when the player swings. It
 * also prunes offline players from both static collections. A hit adds fire, extra damage, three
 * status effects and particles. Use plays the bubble animation and sound, grants two self effects,
 * draws a particle ring and starts a per-player cooldown stored by UUID.
 */
package com.fenbetia.item;

import com.fenbetia.client.renderer.ScytheOfTheFourGodsRenderer;
import com.fenbetia.registry.ModSounds;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3419;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.SingletonGeoAnimatable;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animatable.instance.SingletonAnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.RawAnimation;

public class ScytheOfTheFourGodsItem extends class_1829 implements GeoItem {

    // ── Animations ────────────────────────────────────────────────────────────

    private static final RawAnimation IDLE =
            RawAnimation.begin().thenLoop("animation.scythe.idle");
    private static final RawAnimation SWING =
            RawAnimation.begin().thenPlay("animation.scythe.swing");
    private static final RawAnimation ABILITY =
            RawAnimation.begin().thenPlay("animation.scythe.ability_force_bubble");
    private static final RawAnimation CHARGING =
            RawAnimation.begin().thenLoop("animation.scythe.ability_charging");

    /** Single controller handles ALL scythe animations. */
    private static final String CTRL_BASE = "scythe_base";

    // ── Ability ───────────────────────────────────────────────────────────────

    private static final int BUBBLE_COOLDOWN = 2400; // 2 minutes
    /**
     * Maps player UUID to the world time at which the ability is ready again; static, so it is
     * shared by all instances and outlives a logout until pruned.
     */
    private static final Map<UUID, Long> COOLDOWN_MAP = new HashMap<>();
    /**
     * UUIDs of players who held the item in the main hand on the previous tick; a successful add
     * marks the first tick of holding.
     */
    private static final Set<UUID> SCYTHE_HOLDERS = new HashSet<>();

    // ── Geckolib ──────────────────────────────────────────────────────────────

    private final AnimatableInstanceCache cache = new SingletonAnimatableInstanceCache(this);

    public ScytheOfTheFourGodsItem(class_1832 material, class_1792.class_1793 settings) {
        super(material, settings);
        // Registers the singleton for synced animations, which the server-side triggerAnim calls
        // rely on to reach clients.
        SingletonGeoAnimatable.registerSyncedAnimatable(this);

        // ── Per-tick: equip sound on first hold + swing detection
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // Rebuilt on every tick so the cleanup at the end can drop state for players who are
            // not online.
            Set<UUID> onlinePlayers = new HashSet<>();

            for (class_3222 player : server.method_3760().method_14571()) {
                UUID uuid = player.method_5667();
                onlinePlayers.add(uuid);

                class_1799 held = player.method_6047();
                // Only the main hand is read, and the instanceof test accepts any instance of this
                // class.
                boolean holdsScythe = held.method_7909() instanceof ScytheOfTheFourGodsItem;

                // ── Equip sound: play once when player first picks up the scythe ──
                if (holdsScythe) {
                    // Set.add returns false while the UUID is already present, so the sound plays
                    // once per unbroken holding period.
                    if (SCYTHE_HOLDERS.add(uuid)) {
                        // Just started holding — play equip sound
                        player.method_51469().method_43128(
                                null,
                                player.method_23317(), player.method_23318(), player.method_23321(),
                                ModSounds.SCYTHE_EQUIP,
                                class_3419.field_15248,
                                1.0f, 1.0f
                        );
                    }
                } else {
                    // No longer holding scythe — clear equip flag
                    SCYTHE_HOLDERS.remove(uuid);
                    // Players not holding the item skip swing detection entirely.
                    continue;
                }

                // ── Swing detection: fire animation + sound on downswing ──────
                if (player.field_6252 && player.field_6251 <= 0.1f) {
                    double cx = player.method_23317();
                    double cy = player.method_23318();
                    double cz = player.method_23321();

                    // getOrAssignId gives the stack an id so clients can match the animation to
                    // it; the name must equal a triggerableAnim key from registerControllers.
                    triggerAnim(player,
                            GeoItem.getOrAssignId(held, player.method_51469()),
                            CTRL_BASE, "animation.scythe.swing");

                    player.method_51469().method_43128(null, cx, cy, cz,
                            ModSounds.SCYTHE_SWING,
                            class_3419.field_15248,
                            1.0f, 1.0f);
                }
            }

            // Clean up offline players from the equip set
            SCYTHE_HOLDERS.retainAll(onlinePlayers);

            // Clean up expired cooldowns for players who logged out
            long now = server.method_30002().method_8510();
            // An entry goes only when its player is offline and its ready time has passed, so
            // logging out and back in does not reset a running cooldown.
            COOLDOWN_MAP.entrySet().removeIf(e ->
                    !onlinePlayers.contains(e.getKey()) && now >= e.getValue()
            );
        });
    }

    // ── Geckolib setup ────────────────────────────────────────────────────────

    @Override
    public void createGeoRenderer(Consumer<GeoRenderProvider> consumer) {
        consumer.accept(new GeoRenderProvider() {
            private ScytheOfTheFourGodsRenderer renderer;

            @Override
            public ScytheOfTheFourGodsRenderer getGeoItemRenderer() {
                // The renderer is built on first request and then reused for later requests.
                if (this.renderer == null) this.renderer = new ScytheOfTheFourGodsRenderer();
                return this.renderer;
            }
        });
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // A transition length of 0 switches instantly; with no triggered animation playing, the
        // state handler keeps IDLE looping.
        controllers.add(
                new AnimationController<>(this, CTRL_BASE, 0, state ->
                        state.setAndContinue(IDLE))
                        .triggerableAnim("animation.scythe.swing",              SWING)
                        .triggerableAnim("animation.scythe.ability_force_bubble", ABILITY)
                        .triggerableAnim("animation.scythe.ability_charging",    CHARGING)
                        .receiveTriggeredAnimations()
        );
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    // ── Lore ──────────────────────────────────────────────────────────────────

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context,
                              List<class_2561> tooltip, class_1836 type) {
        super.method_7851(stack, context, tooltip, type);
        SoulboundHelper.appendTooltip(tooltip);
    }

    // ── Combat ────────────────────────────────────────────────────────────────

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // The base hit handling runs first, and its result is returned unchanged after the extras.
        boolean result = super.method_7873(stack, target, attacker);

        if (!attacker.method_37908().field_9236) {
            // Hit sound
            attacker.method_37908().method_43128(
                    null,
                    target.method_23317(), target.method_23318(), target.method_23321(),
                    ModSounds.SCYTHE_HIT,
                    class_3419.field_15248,
                    1.0f, 1.0f
            );

            // Hit effect — fire, bonus damage, status effects and particle burst
            target.method_5639(8.0f);
            target.field_6008 = 0; // timeUntilRegen: the bonus lands despite the weapon hit's invulnerability
            // A separate 3.0-point hit from the source returned by method_48813, on top of the
            // weapon damage.
            target.method_5643(
                    attacker.method_37908().method_48963().method_48813(),
                    3.0f
            );
            // Durations of 5, 60 and 80 ticks; the first has amplifier 4, which is level V, the
            // others level I, and the last flag true leaves particles visible.
            target.method_6092(new class_1293(class_1294.field_5909, 5, 4, false, true));
            target.method_6092(new class_1293(class_1294.field_5919, 60, 0, false, true));
            target.method_6092(new class_1293(class_1294.field_5920, 80, 0, false, true));

            if (attacker.method_37908() instanceof class_3218 sw) {
                // Eight particles at the target's mid-height, its y plus half its height, with a
                // spread of 0.3 on each axis.
                sw.method_14199(
                        class_2398.field_11240,
                        target.method_23317(), target.method_23318() + target.method_17682() / 2.0, target.method_23321(),
                        8, 0.3, 0.3, 0.3, 0.05
                );
            }
        }

        return result;
    }

    // ── Ability: Force Bubble ─────────────────────────────────────────────────

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        // On the client the use simply passes, and cooldown and effects are decided on the server
        // only.
        if (world.field_9236) return class_1271.method_22430(stack);

        long now = world.method_8510();
        Long readyAt = COOLDOWN_MAP.get(user.method_5667());

        if (readyAt != null && now < readyAt) {
            // Remaining ticks divided by 20 gives whole seconds, truncated; for example, 1510
            // ticks left gives 75 s, shown as 1m 15s.
            int secsLeft = (int) ((readyAt - now) / 20);
            user.method_7353(
                    class_2561.method_43470("§b✦ Godly Bubble: §7" + secsLeft / 60 + "m " + secsLeft % 60 + "s"),
                    true
            );
            // A use during cooldown fails and leaves the stored ready time unchanged.
            return class_1271.method_22431(stack);
        }

        // Play one-shot burst on cast
        if (world instanceof class_3218 sw) {
            triggerAnim(user, GeoItem.getOrAssignId(stack, sw), CTRL_BASE, "animation.scythe.ability_force_bubble");
        }

        world.method_43128(
                null,
                user.method_23317(), user.method_23318(), user.method_23321(),
                ModSounds.SCYTHE_BUBBLE_CAST,
                class_3419.field_15248,
                1.0f, 1.0f
        );

        // Both self effects last 100 ticks, with amplifiers 4 and 1, which are levels V and II,
        // and particles hidden.
        user.method_6092(new class_1293(class_1294.field_5907,  100, 4, false, false));
        user.method_6092(new class_1293(class_1294.field_5924,  100, 1, false, false));

        if (world instanceof class_3218 sw) {
            double radius = 3.0;
            // Twenty-four bursts, one every 15 degrees, on a circle of radius 3 around the user,
            // one block above their position.
            for (int i = 0; i < 360; i += 15) {
                double angle = Math.toRadians(i);
                sw.method_14199(
                        class_2398.field_11215,
                        user.method_23317() + radius * Math.cos(angle),
                        user.method_23318() + 1.0,
                        user.method_23321() + radius * Math.sin(angle),
                        3, 0.1, 0.5, 0.1, 0.05
                );
            }
        }

        user.method_7353(class_2561.method_43470("§b✦ Godly Bubble Active!"), true);
        // The cooldown starts only after a successful cast: 2400 ticks at 20 per second is 120 s,
        // measured against the time of the world where the item was used.
        COOLDOWN_MAP.put(user.method_5667(), now + BUBBLE_COOLDOWN);
        return class_1271.method_22427(stack);
    }
}
