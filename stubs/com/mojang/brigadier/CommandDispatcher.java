// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.util.*;
import java.util.function.*;

public class CommandDispatcher<S> {
    private final Node<S> root = new Node<>("", null);

    public void register(Node<S> command) { root.then(command); }

    public int execute(String input, S source) throws CommandSyntaxException {
        CommandContext<S> context = new CommandContext<>(source, new HashMap<>());
        Node<S> node = root;
        for (String word : input.split(" ")) {
            Node<S> next = null;
            for (Node<S> child : node.children) {
                if (child.requirement.test(source) && (child.type == null ? word.equals(child.name) : next == null)) next = child;
            }
            if ((node = next) == null) break;
            if (node.type != null) context.arguments().put(node.name, node.type.parse(word));
        }
        if (node == null || node.command == null) throw new CommandSyntaxException("Unknown or incomplete command");
        return node.command.applyAsInt(context);
    }

    public record Node<S>(String name, IntegerArgumentType type, List<Node<S>> children, Predicate<S> requirement, ToIntFunction<CommandContext<S>> command) {
        public Node(String name, IntegerArgumentType type) { this(name, type, new ArrayList<>(), source -> true, null); }
        public Node<S> requires(Predicate<S> requirement) { return new Node<>(name, type, children, requirement, command); }
        public Node<S> executes(ToIntFunction<CommandContext<S>> command) { return new Node<>(name, type, children, requirement, command); }
        public Node<S> then(Node<S> child) { children.add(child); return this; }
    }

    public static class CommandSyntaxException extends Exception {
        public CommandSyntaxException(String message) { super(message); }
    }
}
