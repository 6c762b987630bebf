package com.fenbetia.entity.ai;

import com.fenbetia.entity.VoidmarshSerpentEntity;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1657;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;

/**
 * Void Whirlpool Goal — Phase 2 pull mechanic.
 *
 * <p>The Serpent creates a void-charged vortex that <em>pulls</em> every player
 * within range horizontally toward its centre point.
 *
 * <p>Mechanics:
 * <ul>
 *   <li>Activates in Phase 2 when the target is within {@link #WHIRLPOOL_RANGE}</li>
 *   <li>Applies a repeating inward velocity to all players within {@link #WHIRLPOOL_RANGE}</li>
 *   <li>Deals void damage every 10 ticks to players within range</li>
 *   <li>Particles spiral inward from the range edge</li>
 *   <li>Duration: 60 ticks (3 seconds) active pull window</li>
 *   <li>Cooldown: 130 ticks (6.5 seconds) before re-activation</li>
 * </ul>
 */
public class SerpentVoidWhirlpoolGoal extends class_1352 {

    private static final double WHIRLPOOL_RANGE    = 14.0d;
    private static final double PULL_STRENGTH      = 0.22d;
    private static final int    ACTIVE_TICKS       = 60;
    private static final int    COOLDOWN_TICKS     = 130;
    private static final float  VOID_DRAIN_DAMAGE  = 5.0f;

    private final VoidmarshSerpentEntity boss;
    /**
     * The first whirlpool waits 80 start checks; later ones wait COOLDOWN_TICKS.
     */
    private int cooldown  = 80;
    private int activeTick = -1;

    public SerpentVoidWhirlpoolGoal(VoidmarshSerpentEntity boss) {
        this.boss = boss;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        // The phase check precedes the cooldown, so the cooldown only drains in phase two.
        if (!boss.isPhaseTwo()) return false;
        if (cooldown > 0) { cooldown--; return false; }
        if (boss.getAttackState() != VoidmarshSerpentEntity.ATTACK_IDLE) return false;
        class_1309 target = boss.method_5968();
        if (target == null || !target.method_5805()) return false;
        // Only activate when the target is within range
        double dist = boss.method_5858(target);
        return dist <= WHIRLPOOL_RANGE * WHIRLPOOL_RANGE;
    }

    @Override
    public boolean method_6266() {
        return activeTick >= 0 && activeTick < ACTIVE_TICKS;
    }

    @Override
    public boolean method_38846() { return true; } // shouldRunEveryTick: its timers count game ticks

    @Override
    public void method_6269() {
        activeTick = 0;
        // The state duration equals the pull window, so both end together.
        boss.setAttackState(VoidmarshSerpentEntity.ATTACK_VOID_WHIRLPOOL, ACTIVE_TICKS);
        boss.method_5783(class_3417.field_14650, 3.0f, 0.4f);
    }

    @Override
    public void method_6268() {
        activeTick++;

        if (!(boss.method_37908() instanceof class_3218 sw)) return;

        double r = WHIRLPOOL_RANGE;

        // Visual: spiralling particles from range edge to centre
        for (int a = 0; a < 360; a += 15) {
            // The ring turns 6 degrees backward each tick.
            double angle = Math.toRadians(a - activeTick * 6); // spinning spiral
            // The radius shrinks linearly from 14 at tick 0 to 7 at tick 60.
            double radius = r * (1.0d - (activeTick / (double) ACTIVE_TICKS) * 0.5d);
            sw.method_14199(class_2398.field_11233,
                    boss.method_23317() + radius * Math.cos(angle),
                    boss.method_23318() + 0.5d,
                    boss.method_23321() + radius * Math.sin(angle),
                    1, 0.2d, 0.1d, 0.2d, 0.02d);
        }
        // Central column
        if (activeTick % 3 == 0)
            sw.method_14199(class_2398.field_11238,
                    boss.method_23317(), boss.method_23318(), boss.method_23321(), 20, 1.5d, 0.3d, 1.5d, 0.15d);

        // Pull players within range + void drain
        class_238 box = boss.method_5829().method_1009(r, 4.0d, r);
        // A player inside the 14-block sphere but more than 4 blocks above or below the serpent's
        // box falls outside the search box and is skipped.
        List<class_1657> players = sw.method_8390(class_1657.class, box,
                p -> p.method_5805() && boss.method_5858(p) <= r * r);

        class_1282 src = sw.method_48963().method_48812(boss);
        // Over ticks 1–60, drain hits land at 10, 20, …, 60: six hits, or 30 damage to a player
        // who stays in range throughout.
        for (class_1657 player : players) {
            // Pull toward centre
            class_243 toCenter = boss.method_19538()
                    .method_1020(player.method_19538())
                    .method_18805(1.0d, 0.0d, 1.0d) // horizontal pull only
                    .method_1029();
            // Adds 0.22 per tick on top of the existing velocity, so the pull accumulates against
            // a player's movement.
            player.method_18799(player.method_18798().method_1019(toCenter.method_1021(PULL_STRENGTH)));
            player.field_6037 = true;

            // Drain damage every 10 ticks for persistent threat
            if (activeTick % 10 == 0)
                player.method_5643(src, VOID_DRAIN_DAMAGE);
        }

        // Sounds play at ticks 20, 40 and 60.
        if (activeTick % 20 == 0)
            boss.method_5783(class_3417.field_15161, 2.0f, 0.5f);
    }

    @Override
    public void method_6270() {
        activeTick = -1;
        cooldown   = COOLDOWN_TICKS;
    }
}
