/*
 * Five client tests, each on a fresh game, check what reaches the client and what it draws. Server
 * packets must move the camera, shake the view and tint the sky and fog; the holy armour icons
 * must appear once all four pieces are worn; every mod entity, a lit orb's beam and the scythe
 * must put vertices into the world pass. The last two tests work on raw vertex positions: draw
 * runs a renderer into a recorder that keeps every position, so two poses or two renderers can be
 * compared number by number.
 */
package com.fenbetia;

import static org.junit.jupiter.api.Assertions.*;

import com.fenbetia.block.ConvergenceOrbBlock;
import com.fenbetia.block.ConvergenceOrbBlockEntity;
import com.fenbetia.client.model.AurelionModel;
import com.fenbetia.client.model.CartomancerArdynModel;
import com.fenbetia.entity.AurelionEntity;
import com.fenbetia.entity.CartomancerArdynEntity;
import com.fenbetia.network.CinematicEndS2CPacket;
import com.fenbetia.network.CinematicStartS2CPacket;
import com.fenbetia.network.ScreenShakeS2CPacket;
import com.fenbetia.network.SkyColorS2CPacket;
import com.fenbetia.registry.ModBlocks;
import com.fenbetia.registry.ModEntities;
import com.fenbetia.registry.ModItems;
import com.mojang.blaze3d.systems.RenderSystem;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.host.ClientRender;
import net.fabricmc.loader.host.Launcher;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** Jobs 19, 20 and 21: cutscene camera, shake and sky tint; the holy armour HUD icons; the mod's renderers (entities, orb beam, scythe). */
class ClientTest {

    /**
     * Places the entity at y 64 with yaw and pitch 0 and adds it to the world; callers cast the
     * returned entity to its class.
     */
    private static class_1297 spawn(class_3218 world, class_1299<?> type, double x, double z) {
        class_1297 e = type.method_5883(world);
        e.method_5808(x, 64, z, 0, 0);
        world.method_8649(e);
        return e;
    }

    /**
     * Asks the registered factory for a new renderer each call; the animation test builds two this
     * way and treats them as separate.
     */
    @SuppressWarnings("unchecked")
    private static <R extends class_897<?>> R renderer(class_1299<?> type) {
        return (R) EntityRendererRegistry.factory(type).create(new class_5617.class_5618());
    }

    /** A vertex consumer that keeps the positions it receives (x, y, z each). */
    private static class_4588 recorder(List<Float> out) {
        // Only method_22912 is overridden: it appends x, y and z in that order, so the list grows
        // by three floats for each vertex.
        return new class_4588() {
            @Override
            public class_4588 method_22912(float x, float y, float z) {
                out.add(x); out.add(y); out.add(z);
                return this;
            }
        };
    }

    /** The vertex positions an entity's renderer draws, in order, a frame halfway between two ticks. */
    private static <T extends class_1297> List<Float> draw(class_897<T> renderer, T entity) {
        List<Float> out = new ArrayList<>();
        // Yaw 0 at partial tick 0.5; every texture's buffer maps to the same recorder, so all
        // parts land in one list in draw order.
        renderer.method_3936(entity, 0f, 0.5f, new class_4587(), texture -> recorder(out), 0xF000F0);
        return out;
    }

    @Test
    void cutscenePacketsMoveTheCameraShakeTheViewAndTintTheSky() {
        Launcher game = Game.start();
        class_1297 camera = spawn(game.server.method_30002(), ModEntities.CINEMATIC_CAMERA, 10, 10);
        // After one tick the client's camera entity is the camera entity named by the packet's id.
        ServerPlayNetworking.send(game.player, new CinematicStartS2CPacket(camera.method_5628()));
        game.tick(1);
        assertSame(camera, game.client.method_1560());
        ServerPlayNetworking.send(game.player, new CinematicStartS2CPacket(camera.method_5628())); // a second one before the end
        // The end packet is checked with no tick in between: the player is the camera again, even
        // after two starts, and the hidden-HUD option is off.
        ServerPlayNetworking.send(game.player, new CinematicEndS2CPacket());
        assertSame(game.client.field_1724, game.client.method_1560());
        assertFalse(game.client.field_1690.field_1842, "the HUD shows again");

        game.tick(1);
        // With no shake running, the view yaw is 0.
        assertEquals(0f, ClientRender.GAME_RENDERER.viewYaw, 1e-3f);
        // Strength 5 for 10 ticks: one tick later the yaw is more than 0.5 away from 0, and 10
        // ticks after that it is back at 0.
        ServerPlayNetworking.send(game.player, new ScreenShakeS2CPacket(5f, 10));
        game.tick(1);
        assertNotEquals(0f, ClientRender.GAME_RENDERER.viewYaw, 0.5f);
        game.tick(10);
        assertEquals(0f, ClientRender.GAME_RENDERER.viewYaw, 1e-3f);

        float[] plain = RenderSystem.getClearColor();
        // A tint toward red 1, green 0.8 and blue 0, with 100 and 20 as its last arguments; 10
        // ticks later the clear colour's red must be over 0.1 higher and its blue over 0.1 lower.
        ServerPlayNetworking.send(game.player, new SkyColorS2CPacket(1f, 0.8f, 0f, 100, 20));
        game.tick(10);
        float[] tinted = RenderSystem.getClearColor();
        assertTrue(tinted[0] > plain[0] + 0.1f && tinted[2] < plain[2] - 0.1f, plain[0] + "," + plain[2] + " -> " + tinted[0] + "," + tinted[2]);
        // The fog colour's blue equals the clear colour's blue within 1e-6, so the tint reaches
        // the fog as well.
        assertEquals(tinted[2], RenderSystem.getShaderFogColor()[2], 1e-6f);
    }

    @Test
    void holyArmourIconsShowOnlyWithTheFullSet() {
        Launcher game = Game.start();
        String icons = "fenbetia:textures/gui/holy_armor_icons.png";
        // Without armour the icon texture is not drawn.
        assertFalse(game.render().drawnTextures.contains(icons));
        List<class_1792> set = List.of(ModItems.SANCTIFIED_SOLLERETS, ModItems.HALLOWED_GREAVES, ModItems.HOLY_BREASTPLATE, ModItems.HOLY_CROWN_OF_AURELION);
        // Armour slots 0 to 3 get the four pieces in list order, sollerets first and crown last.
        for (int i = 0; i < 4; i++) game.player.method_31548().field_7548.set(i, new class_1799(set.get(i)));
        game.tick(1);
        assertTrue(game.render().drawnTextures.contains(icons));
    }

    @Test
    void everyEntityTypeTheLitOrbBeamAndTheScytheRender() {
        Launcher game = Game.start();
        class_3218 world = game.server.method_30002();
        // Each of the eight types must have a renderer; they are spawned 4 blocks apart, from x 10
        // to x 38 at z 20.
        List<class_1299<?>> types = List.of(ModEntities.CRYSTAL_FROST_WARDEN, ModEntities.CRYSTAL_MINION, ModEntities.PYROLIZARD,
                ModEntities.FLAMINO_MINION, ModEntities.CINEMATIC_CAMERA, ModEntities.VOIDMARSH_SERPENT, ModEntities.CARTOMANCER_ARDYN, ModEntities.AURELION);
        for (int i = 0; i < types.size(); i++) {
            assertNotNull(EntityRendererRegistry.factory(types.get(i)), types.get(i).toString());
            spawn(world, types.get(i), 10 + 4 * i, 20);
        }
        game.player.method_6122(class_1268.field_5808, new class_1799(ModItems.SCYTHE_OF_THE_FOUR_GODS));
        class_2338 orb = new class_2338(4, 64, 4);
        // A lit WARDEN orb at (4, 64, 4) aimed at (9, 66, 4), 5 east and 2 up; the tick lets the
        // client see it before rendering.
        world.method_8501(orb, ModBlocks.CONVERGENCE_ORB.method_9564().method_11657(ConvergenceOrbBlock.LIT, true)
                .method_11657(ConvergenceOrbBlock.TYPE, ConvergenceOrbBlock.OrbType.WARDEN));
        ((ConvergenceOrbBlockEntity) world.method_8321(orb)).setBeamTarget(new class_2338(9, 66, 4));
        game.tick(1);

        class_4597.class_4598 buffers = new class_4597.class_4598();
        // The world pass at partial tick 0.5 fills buffers.vertices, a vertex count per texture;
        // each texture in the list must have more than zero.
        ClientRender.GAME_RENDERER.renderWorld(delta -> 0.5f, buffers);
        for (String texture : List.of("fenbetia:textures/entity/crystal_frost_warden.png", "fenbetia:textures/entity/pyrolizard.png",
                "fenbetia:textures/entity/voidmarsh_serpent.png", "fenbetia:textures/entity/cartomancer_ardyn.png",
                "fenbetia:textures/entity/aurelion_triarch.png", "minecraft:textures/entity/creeper/creeper.png",
                "minecraft:textures/entity/beacon_beam.png", "fenbetia:textures/item/scythe_of_the_four_gods.png"))
            assertTrue(buffers.vertices.getOrDefault(class_2960.method_60654(texture), 0) > 0, texture + " in " + buffers.vertices);
    }

    @Test
    void ardynsAnimationPlaysOnlyOnItsEntityForItsTicks() {
        Launcher game = Game.start();
        class_3218 world = game.server.method_30002();
        // Two Ardyns 4 blocks apart: a gets the animation, b is drawn for comparison.
        CartomancerArdynEntity a = (CartomancerArdynEntity) spawn(world, ModEntities.CARTOMANCER_ARDYN, 10, 10);
        CartomancerArdynEntity b = (CartomancerArdynEntity) spawn(world, ModEntities.CARTOMANCER_ARDYN, 14, 10);
        class_922<CartomancerArdynEntity, CartomancerArdynModel> plain = renderer(ModEntities.CARTOMANCER_ARDYN),
                animated = renderer(ModEntities.CARTOMANCER_ARDYN);
        animated.method_4038().triggerInteract(a); // one model draws every Ardyn; the 40-tick animation is a's
        game.tick(10);
        // For 60 frames, b drawn by the animated renderer matches b drawn by the plain one, so the
        // animation does not spread to the other Ardyn on the shared model.
        for (int frame = 0; frame < 60; frame++) assertTrue(draw(plain, b).equals(draw(animated, b)), "b moved at frame " + frame);
        List<Float> last = null;
        for (int frame = 0; frame < 60; frame++) last = draw(animated, a); // a high frame rate: 60 frames in one tick
        // After 60 frames within one tick, a still differs from the plain draw, so the animation
        // runs on ticks, not on frames drawn.
        assertFalse(draw(plain, a).equals(last), "a's animation is over after 60 frames");
        // 10 + 30 = 40 ticks after the trigger, a draws like the plain renderer again.
        game.tick(30);
        assertTrue(draw(plain, a).equals(draw(animated, a)), "a's animation still plays after 40 ticks");
    }

    @Test
    void theSerpentsTailAndTheAurelionsLegsHoldTogether() {
        Launcher game = Game.start();
        class_3218 world = game.server.method_30002();
        // The serpent's boxes cover its length from snout to tail fork without a gap.
        class_1297 serpent = spawn(world, ModEntities.VOIDMARSH_SERPENT, 10, 10);
        List<Float> v = draw(renderer(ModEntities.VOIDMARSH_SERPENT), serpent);
        List<float[]> boxes = new ArrayList<>(); // each box's extent along the body (8 corners a box)
        // Each box takes 24 floats, 8 corners of 3 coordinates, so this walk expects the renderer
        // to emit 8 vertices a box.
        for (int i = 0; i < v.size(); i += 24) {
            float lo = Float.MAX_VALUE, hi = -Float.MAX_VALUE;
            // Starting at i + 2 and stepping by 3 reads only the z values, the body's axis, giving
            // the box's lowest and highest z.
            for (int k = i + 2; k < i + 24; k += 3) { lo = Math.min(lo, v.get(k)); hi = Math.max(hi, v.get(k)); }
            boxes.add(new float[] {lo, hi});
        }
        boxes.sort((p, q) -> Float.compare(p[0], q[0]));
        // The sweep keeps the furthest end reached so far; a box that starts past it leaves a gap.
        // With boxes [0, 2] and [2.5, 3], reach is 2 and the gap is 0.5; with [0, 2] and [1.5, 3]
        // the gap stays 0.
        float reach = boxes.get(0)[1], gap = 0;
        for (float[] box : boxes) { gap = Math.max(gap, box[0] - reach); reach = Math.max(reach, box[1]); }
        assertTrue(gap <= 0f, "the serpent has a gap of " + gap + " blocks along its length");

        // Walking: the legs swing back at the end of each cycle (limb angle 10 starts the next one).
        AurelionEntity aurelion = (AurelionEntity) spawn(world, ModEntities.AURELION, 20, 10);
        class_922<AurelionEntity, AurelionModel> aurelionRenderer = renderer(ModEntities.AURELION);
        AurelionModel model = aurelionRenderer.method_4038();
        List<Float> before = new ArrayList<>(), after = new ArrayList<>();
        // Limb angles 9.99 and 10 sit on either side of the cycle's end; with limb speed 1, each
        // vertex may move less than 0.05 between the two poses.
        model.method_2819(aurelion, 9.99f, 1f, 0f, 0f, 0f);
        model.method_2828(new class_4587(), recorder(before), 0xF000F0, 0, -1);
        model.method_2819(aurelion, 10f, 1f, 0f, 0f, 0f);
        model.method_2828(new class_4587(), recorder(after), 0xF000F0, 0, -1);
        float moved = 0;
        // Both lists come from the same model, so they are compared vertex by vertex at the same
        // index.
        for (int i = 0; i < before.size(); i++) moved = Math.max(moved, Math.abs(after.get(i) - before.get(i)));
        assertTrue(moved < 0.05f, "a part jumps " + moved + " blocks");
    }
}
