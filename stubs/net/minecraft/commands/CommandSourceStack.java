// Stand-in for Minecraft's CommandSourceStack.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher.CommandSyntaxException;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.*;

public record CommandSourceStack(ServerLevel getLevel, ServerPlayer player, int permissionLevel, List<String> messages) {
    public boolean hasPermission(int level) { return permissionLevel >= level; }
    public void sendSuccess(Supplier<Component> message, boolean broadcastToOps) { messages.add(message.get().getString()); }
    public void sendFailure(Component message) { messages.add(message.getString()); }

    public ServerPlayer getPlayerOrException() throws CommandSyntaxException {
        if (player == null) throw new CommandSyntaxException("A player is required");
        return player;
    }
}
