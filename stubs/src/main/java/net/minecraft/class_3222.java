// Stand-in for Minecraft's ServerPlayerEntity (net.minecraft.server.network.ServerPlayerEntity): only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public final class_3244 field_13987 = new class_3244(); // networkHandler
    public final MinecraftServer server;
    private class_3218 serverWorld;
    private boolean disconnected;

    public class_3222(MinecraftServer server, class_3218 world, String name) {
        super(world, name);
        this.server = server;
        this.serverWorld = world;
    }

    public class_3218 method_51469() { return serverWorld; } // getServerWorld
    @Override public MinecraftServer method_5682() { return server; } // getServer
    public boolean method_14239() { return disconnected; } // isDisconnected

    public void method_14251(class_3218 world, double x, double y, double z, float yaw, float pitch) { // teleport
        // Switches worlds and moves only; Minecraft's teleport also sends the client respawn and
        // position packets.
        if (world != serverWorld) {
            serverWorld.removeEntity(this);
            serverWorld = world;
            method_51502(world);
            world.method_8649(this);
        }
        method_5808(x, y, z, yaw, pitch);
    }
}
