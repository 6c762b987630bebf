// Stand-in for Minecraft's ClientPlayerEntity (net.minecraft.client.network.ClientPlayerEntity): only what this mod calls.
// In-process client: mirrors the connected server player (same inventory and abilities; position copied each client tick).
package net.minecraft;

public class class_746 extends class_742 {
    private final class_1657 server;

    public class_746(class_638 world, class_1657 server) {
        super(world, server);
        this.server = server;
        syncFromServer();
    }

    /** Host: copies what the server sent about the player (position, rotation, open handler, health). */
    public void syncFromServer() {
        method_5808(server.method_23317(), server.method_23318(), server.method_23321(), server.method_36454(), server.method_36455());
        field_7512 = server.field_7512;
        method_5996(class_5134.field_23724).setFrom(server.method_5996(class_5134.field_23724)); // armour points (attributes update)
        field_6252 = server.field_6252; // the hand swing, as the client swings its own hand
        field_6251 = server.field_6251;
    }
}
