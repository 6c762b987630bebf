// Stand-in for Fabric API's CommandRegistrationCallback (net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback): fired by the host to register commands.
package net.fabricmc.fabric.api.command.v2;

import com.mojang.brigadier.CommandDispatcher;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_2168;

@FunctionalInterface
public interface CommandRegistrationCallback {
    Event<CommandRegistrationCallback> EVENT = new Event<>(CommandRegistrationCallback.class, listeners -> (dispatcher, registryAccess, environment) -> {
        for (CommandRegistrationCallback l : listeners) l.register(dispatcher, registryAccess, environment);
    });

    /** registryAccess and environment stand for CommandRegistryAccess and CommandManager.RegistrationEnvironment, which the mod never reads. */
    void register(CommandDispatcher<class_2168> dispatcher, Object registryAccess, Object environment);
}
