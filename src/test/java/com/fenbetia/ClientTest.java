package com.fenbetia;

import static org.junit.jupiter.api.Assertions.*;

import com.fenbetia.block.ConvergenceOrbBlock;
import com.fenbetia.block.ConvergenceOrbBlockEntity;
import com.fenbetia.network.CinematicEndS2CPacket;
import com.fenbetia.network.CinematicStartS2CPacket;
import com.fenbetia.network.ScreenShakeS2CPacket;
import com.fenbetia.network.SkyColorS2CPacket;
import com.fenbetia.registry.ModBlocks;
import com.fenbetia.registry.ModEntities;
import com.fenbetia.registry.ModItems;
import com.mojang.blaze3d.systems.RenderSystem;
import java.util.List;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.host.ClientRender;
import net.fabricmc.loader.host.Launcher;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** Jobs 19, 20 and 21: cutscene camera, shake and sky tint; the holy armour HUD icons; the mod's renderers (entities, orb beam, scythe). */
class ClientTest {

    private static class_1297 spawn(class_3218 world, class_1299<?> type, double x, double z) {
        class_1297 e = type.method_5883(world);
        e.method_5808(x, 64, z, 0, 0);
        world.method_8649(e);
        return e;
    }

    @Test
    void cutscenePacketsMoveTheCameraShakeTheViewAndTintTheSky() {
        Launcher game = Game.start();
        class_1297 camera = spawn(game.server.method_30002(), ModEntities.CINEMATIC_CAMERA, 10, 10);
        ServerPlayNetworking.send(game.player, new CinematicStartS2CPacket(camera.method_5628()));
        game.tick(1);
        assertSame(camera, game.client.method_1560());
        ServerPlayNetworking.send(game.player, new CinematicStartS2CPacket(camera.method_5628())); // a second one before the end
        ServerPlayNetworking.send(game.player, new CinematicEndS2CPacket());
        assertSame(game.client.field_1724, game.client.method_1560());
        assertFalse(game.client.field_1690.field_1842, "the HUD shows again");

        game.tick(1);
        assertEquals(0f, ClientRender.GAME_RENDERER.viewYaw, 1e-3f);
        ServerPlayNetworking.send(game.player, new ScreenShakeS2CPacket(5f, 10));
        game.tick(1);
        assertNotEquals(0f, ClientRender.GAME_RENDERER.viewYaw, 0.5f);
        game.tick(10);
        assertEquals(0f, ClientRender.GAME_RENDERER.viewYaw, 1e-3f);

        float[] plain = RenderSystem.getClearColor();
        ServerPlayNetworking.send(game.player, new SkyColorS2CPacket(1f, 0.8f, 0f, 100, 20));
        game.tick(10);
        float[] tinted = RenderSystem.getClearColor();
        assertTrue(tinted[0] > plain[0] + 0.1f && tinted[2] < plain[2] - 0.1f, plain[0] + "," + plain[2] + " -> " + tinted[0] + "," + tinted[2]);
        assertEquals(tinted[2], RenderSystem.getShaderFogColor()[2], 1e-6f);
    }

    @Test
    void holyArmourIconsShowOnlyWithTheFullSet() {
        Launcher game = Game.start();
        String icons = "fenbetia:textures/gui/holy_armor_icons.png";
        assertFalse(game.render().drawnTextures.contains(icons));
        List<class_1792> set = List.of(ModItems.SANCTIFIED_SOLLERETS, ModItems.HALLOWED_GREAVES, ModItems.HOLY_BREASTPLATE, ModItems.HOLY_CROWN_OF_AURELION);
        for (int i = 0; i < 4; i++) game.player.method_31548().field_7548.set(i, new class_1799(set.get(i)));
        game.tick(1);
        assertTrue(game.render().drawnTextures.contains(icons));
    }

    @Test
    void everyEntityTypeTheLitOrbBeamAndTheScytheRender() {
        Launcher game = Game.start();
        class_3218 world = game.server.method_30002();
        List<class_1299<?>> types = List.of(ModEntities.CRYSTAL_FROST_WARDEN, ModEntities.CRYSTAL_MINION, ModEntities.PYROLIZARD,
                ModEntities.FLAMINO_MINION, ModEntities.CINEMATIC_CAMERA, ModEntities.VOIDMARSH_SERPENT, ModEntities.CARTOMANCER_ARDYN, ModEntities.AURELION);
        for (int i = 0; i < types.size(); i++) {
            assertNotNull(EntityRendererRegistry.factory(types.get(i)), types.get(i).toString());
            spawn(world, types.get(i), 10 + 4 * i, 20);
        }
        game.player.method_6122(class_1268.field_5808, new class_1799(ModItems.SCYTHE_OF_THE_FOUR_GODS));
        class_2338 orb = new class_2338(4, 64, 4);
        world.method_8501(orb, ModBlocks.CONVERGENCE_ORB.method_9564().method_11657(ConvergenceOrbBlock.LIT, true)
                .method_11657(ConvergenceOrbBlock.TYPE, ConvergenceOrbBlock.OrbType.WARDEN));
        ((ConvergenceOrbBlockEntity) world.method_8321(orb)).setBeamTarget(new class_2338(9, 66, 4));
        game.tick(1);

        class_4597.class_4598 buffers = new class_4597.class_4598();
        ClientRender.GAME_RENDERER.renderWorld(delta -> 0.5f, buffers);
        for (String texture : List.of("fenbetia:textures/entity/crystal_frost_warden.png", "fenbetia:textures/entity/pyrolizard.png",
                "fenbetia:textures/entity/voidmarsh_serpent.png", "fenbetia:textures/entity/cartomancer_ardyn.png",
                "fenbetia:textures/entity/aurelion_triarch.png", "minecraft:textures/entity/creeper/creeper.png",
                "minecraft:textures/entity/beacon_beam.png", "fenbetia:textures/item/scythe_of_the_four_gods.png"))
            assertTrue(buffers.vertices.getOrDefault(class_2960.method_60654(texture), 0) > 0, texture + " in " + buffers.vertices);
    }
}
