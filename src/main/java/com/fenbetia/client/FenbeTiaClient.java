/*
 * Client start-up for the mod. It registers entity model layers and renderers, the convergence orb
 * block-entity renderer, handlers for eight server-to-client packets, a key binding and an
 * end-of-tick callback. Four of the handlers only start an effect in a client-side manager: screen
 * shake, sky colour, caption and cinematic camera. The tick callback then advances those same four
 * managers every client tick, so an effect started by one packet plays out over the following
 * ticks.
 */
package com.fenbetia.client;

import com.fenbetia.client.model.AurelionModel;
import com.fenbetia.client.model.CartomancerArdynModel;
import com.fenbetia.client.model.CrystalFrostWardenModel;
import com.fenbetia.client.model.PyrolizardModel;
import com.fenbetia.client.model.VoidmarshSerpentModel;
import com.fenbetia.client.renderer.AurelionModelLayers;
import com.fenbetia.client.renderer.AurelionRenderer;
import com.fenbetia.client.renderer.CartomancerArdynRenderer;
import com.fenbetia.client.renderer.ConvergenceOrbBlockEntityRenderer;
import com.fenbetia.client.renderer.CrystalFrostWardenRenderer;
import com.fenbetia.client.renderer.InvisibleEntityRenderer;
import com.fenbetia.client.renderer.PlaceholderHostileRenderer;
import com.fenbetia.client.renderer.PyrolizardRenderer;
import com.fenbetia.client.renderer.VoidmarshSerpentRenderer;
import com.fenbetia.client.screen.ArdynDialogueScreen;
import com.fenbetia.network.ArdynDialogueS2CPacket;
import com.fenbetia.network.ArdynMapUpdateS2CPacket;
import com.fenbetia.network.CinematicEndS2CPacket;
import com.fenbetia.network.CinematicStartS2CPacket;
import com.fenbetia.network.CutsceneCaptionS2CPacket;
import com.fenbetia.network.ElementalBagSyncS2CPacket;
import com.fenbetia.network.ScreenShakeS2CPacket;
import com.fenbetia.network.SkyColorS2CPacket;
import com.fenbetia.registry.ModBlockEntities;
import com.fenbetia.registry.ModEntities;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_5616;

/**
 * Fabric marks this class as client-only, so a dedicated server does not load it.
 */
@Environment(EnvType.CLIENT)
public class FenbeTiaClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // ── Model layers ─────────────────────────────────────────────────────
        EntityModelLayerRegistry.registerModelLayer(CrystalFrostWardenModel.LAYER_LOCATION, CrystalFrostWardenModel::getTexturedModelData);
        // Four layers are keyed by constants on their own model classes; Aurelion's comes from
        // AurelionModelLayers instead.
        EntityModelLayerRegistry.registerModelLayer(PyrolizardModel.LAYER_LOCATION, PyrolizardModel::getTexturedModelData);
        EntityModelLayerRegistry.registerModelLayer(VoidmarshSerpentModel.LAYER_LOCATION, VoidmarshSerpentModel::getTexturedModelData);
        EntityModelLayerRegistry.registerModelLayer(CartomancerArdynModel.LAYER_LOCATION, CartomancerArdynModel::getTexturedModelData);
        EntityModelLayerRegistry.registerModelLayer(AurelionModelLayers.AURELION, AurelionModel::getTexturedModelData);

        // ── Renderers ────────────────────────────────────────────────────────
        EntityRendererRegistry.register(ModEntities.CRYSTAL_FROST_WARDEN, CrystalFrostWardenRenderer::new);
        EntityRendererRegistry.register(ModEntities.PYROLIZARD, PyrolizardRenderer::new);
        EntityRendererRegistry.register(ModEntities.VOIDMARSH_SERPENT, VoidmarshSerpentRenderer::new);
        EntityRendererRegistry.register(ModEntities.CARTOMANCER_ARDYN, CartomancerArdynRenderer::new);
        EntityRendererRegistry.register(ModEntities.AURELION, AurelionRenderer::new);
        EntityRendererRegistry.register(ModEntities.CINEMATIC_CAMERA, InvisibleEntityRenderer::new);
        // Both minion types share one renderer class, and the factory gives each its own instance.
        EntityRendererRegistry.register(ModEntities.CRYSTAL_MINION, PlaceholderHostileRenderer::new);
        EntityRendererRegistry.register(ModEntities.FLAMINO_MINION, PlaceholderHostileRenderer::new);
        // Block-entity renderers go through the vanilla factory registry rather than Fabric's
        // entity one.
        class_5616.method_32144(ModBlockEntities.CONVERGENCE_ORB_ENTITY, ConvergenceOrbBlockEntityRenderer::new);

        // ── S2C receivers ────────────────────────────────────────────────────
        ClientPlayNetworking.registerGlobalReceiver(ArdynDialogueS2CPacket.ID, (p, ctx) -> ArdynDialogueScreen.open(p.pages()));
        // The dialogue handler opens a screen with the payload's pages. The map and bag handlers
        // pass the whole payload to their client-side state holders. No handler uses the context.
        ClientPlayNetworking.registerGlobalReceiver(ArdynMapUpdateS2CPacket.ID, (p, ctx) -> CartographClientState.update(p));
        ClientPlayNetworking.registerGlobalReceiver(ElementalBagSyncS2CPacket.ID, (p, ctx) -> ElementalBagClientState.update(p));
        // Shake takes an intensity and a length in ticks; ScreenShakeManager.tick below runs once
        // per client tick.
        ClientPlayNetworking.registerGlobalReceiver(ScreenShakeS2CPacket.ID, (p, ctx) -> ScreenShakeManager.trigger(p.intensity(), p.durationTicks()));
        ClientPlayNetworking.registerGlobalReceiver(SkyColorS2CPacket.ID,
                (p, ctx) -> SkyColorManager.trigger(p.red(), p.green(), p.blue(), p.durationTicks(), p.fadeTicks()));
        ClientPlayNetworking.registerGlobalReceiver(CutsceneCaptionS2CPacket.ID, (p, ctx) -> CutsceneCaptionManager.show(p.text(), p.displayTicks()));
        // Start passes only the camera entity's numeric id; the end handler reads nothing from its
        // payload.
        ClientPlayNetworking.registerGlobalReceiver(CinematicStartS2CPacket.ID, (p, ctx) -> CinematicCameraManager.setCinematicCamera(p.cameraEntityId()));
        ClientPlayNetworking.registerGlobalReceiver(CinematicEndS2CPacket.ID, (p, ctx) -> CinematicCameraManager.clearCinematicCamera());

        // ── Key binding and client ticks ─────────────────────────────────────
        CrownFlightKeybind.register();
        // END_CLIENT_TICK fires after each client tick, and the four packet-started managers
        // advance here in this fixed order.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            ScreenShakeManager.tick();
            SkyColorManager.tick();
            CutsceneCaptionManager.tick();
            CinematicCameraManager.tick();
        });
    }
}
