// Stand-in for Fabric API's CommandRegistrationCallback.
package net.fabricmc.fabric.api.command.v2;

import com.mojang.brigadier.CommandDispatcher;

import java.util.*;

import net.minecraft.commands.CommandSourceStack;

public interface CommandRegistrationCallback {
    Event EVENT = new Event(new ArrayList<>());

    void register(CommandDispatcher<CommandSourceStack> dispatcher, Object registryAccess, Object environment);

    record Event(List<CommandRegistrationCallback> listeners) {
        public void register(CommandRegistrationCallback listener) { listeners.add(listener); }
        public CommandRegistrationCallback invoker() { return (d, r, e) -> listeners.forEach(l -> l.register(d, r, e)); }
    }
}
