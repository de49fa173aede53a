// Stand-in for Brigadier's IntegerArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandDispatcher.CommandSyntaxException;
import com.mojang.brigadier.context.CommandContext;

public record IntegerArgumentType(int min, int max) {
    public static IntegerArgumentType integer(int min, int max) { return new IntegerArgumentType(min, max); }
    public static int getInteger(CommandContext<?> context, String name) { return context.arguments().get(name); }

    public int parse(String word) throws CommandSyntaxException {
        try {
            int value = Integer.parseInt(word);
            if (value >= min && value <= max) return value;
        } catch (NumberFormatException e) {
        }
        throw new CommandSyntaxException("Expected an integer from " + min + " to " + max + ", found " + word);
    }
}
