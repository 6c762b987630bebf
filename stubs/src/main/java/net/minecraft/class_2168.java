// Stand-in for Minecraft's ServerCommandSource (net.minecraft.server.command.ServerCommandSource): only what this mod calls.
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.function.Supplier;
import net.minecraft.server.MinecraftServer;

public class class_2168 implements class_2172 {
    private final class_1297 entity;
    private final MinecraftServer server;
    private final int level;
    private final String name;

    /** entity: the player running the command, or null for the console (output goes to stdout). */
    public class_2168(class_1297 entity, MinecraftServer server, int level, String name) {
        this.entity = entity;
        this.server = server;
        this.level = level;
        this.name = name;
    }

    public class_3222 method_9207() throws CommandSyntaxException { // getPlayerOrThrow
        if (entity instanceof class_3222 player) return player;
        throw new CommandSyntaxException("A player is required to run this command here");
    }

    public MinecraftServer method_9211() { return server; } // getServer

    @Override
    public boolean method_9259(int level) { return this.level >= level; } // hasPermissionLevel

    /**
     * broadcastToOps is ignored and nothing is muted; in Minecraft a true value also relays the
     * text to operators, and a silent source sends nothing.
     */
    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) { // sendFeedback
        send(feedback.get());
    }

    public void method_9213(class_2561 message) { // sendError
        send(class_2561.method_43470("").method_10852(message).method_27692(class_124.field_1061));
    }

    private void send(class_2561 text) {
        if (entity instanceof class_3222 player) player.method_7353(text, false);
        else System.out.println("[" + name + "] " + text);
    }
}
