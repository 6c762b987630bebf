// Stand-in for Fabric API's ServerPlayNetworking (net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking): S2C sending and C2S receivers over the in-process connection.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.impl.networking.Connection;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
    private ServerPlayNetworking() {}

    /** False when a receiver is already registered for this id. */
    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
        if (PayloadTypeRegistry.playC2S().get(id) == null) {
            throw new IllegalArgumentException("Cannot register a receiver: payload type " + id.comp_2242() + " is not registered for C2S");
        }
        return Connection.SERVER_RECEIVERS.putIfAbsent(id, handler) == null;
    }

    /** True when the player is connected and its client has a receiver for this id. */
    public static boolean canSend(class_3222 player, class_8710.class_9154<?> id) {
        return Connection.isConnected(player) && Connection.CLIENT_RECEIVERS.containsKey(id);
    }

    @SuppressWarnings("unchecked")
    public static void send(class_3222 player, class_8710 payload) {
        class_8710 received = Connection.transfer(PayloadTypeRegistry.playS2C(), payload);
        if (!Connection.isConnected(player)) return;
        ClientPlayNetworking.PlayPayloadHandler<class_8710> handler =
                (ClientPlayNetworking.PlayPayloadHandler<class_8710>) Connection.CLIENT_RECEIVERS.get(received.method_56479());
        if (handler != null) {
            handler.receive(received, () -> Connection.client);
        }
    }

    @FunctionalInterface
    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    @FunctionalInterface
    public interface Context {
        class_3222 player();

        default MinecraftServer server() {
            return player().method_5682();
        }
    }
}
