// Stand-in for Fabric API's networking internals (net.fabricmc.fabric.impl.networking): the in-process connection of one player, and the receivers.
package net.fabricmc.fabric.impl.networking;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class Connection {
    /** The server-side entity of the connected player; the host replaces it when the player respawns. */
    public static class_3222 player;
    /** The in-process client that receives S2C payloads. */
    public static class_310 client;

    public static final Map<class_8710.class_9154<?>, ServerPlayNetworking.PlayPayloadHandler<?>> SERVER_RECEIVERS = new HashMap<>();
    public static final Map<class_8710.class_9154<?>, ClientPlayNetworking.PlayPayloadHandler<?>> CLIENT_RECEIVERS = new HashMap<>();

    private Connection() {}

    public static void connect(class_3222 serverPlayer, class_310 gameClient) {
        player = serverPlayer;
        client = gameClient;
    }

    public static void disconnect() {
        player = null;
        client = null;
    }

    /** True when this server player entity is the connected player (same UUID, so a respawned entity counts too). */
    public static boolean isConnected(class_3222 serverPlayer) {
        return serverPlayer != null && player != null && client != null
                && serverPlayer.method_5667().equals(player.method_5667());
    }

    /** Writes the payload with its registered codec into a fresh buffer and reads it back, as the other side would. */
    @SuppressWarnings("unchecked")
    public static class_8710 transfer(PayloadTypeRegistry registry, class_8710 payload) {
        class_9139<class_9129, class_8710> codec = (class_9139<class_9129, class_8710>) registry.get(payload.method_56479());
        if (codec == null) throw new IllegalArgumentException("Payload type " + payload.method_56479().comp_2242() + " is not registered");
        class_9129 buf = new class_9129();
        codec.encode(buf, payload);
        class_8710 received = codec.decode(buf);
        if (buf.readableBytes() > 0) {
            throw new IllegalStateException("Payload " + payload.method_56479().comp_2242() + " left " + buf.readableBytes() + " bytes unread");
        }
        return received;
    }
}
