// Stand-in for fabric-permissions-api's Permissions.
package me.lucko.fabric.api.permissions.v0;

import java.util.function.Predicate;

import net.minecraft.commands.CommandSourceStack;

public class Permissions {
    public static Predicate<CommandSourceStack> require(String permission, int defaultRequiredLevel) {
        return source -> source.hasPermission(defaultRequiredLevel);
    }
}
