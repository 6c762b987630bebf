// Stand-in for Brigadier's CommandDispatcher (com.mojang.brigadier.CommandDispatcher): parses and runs command lines.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

import java.util.LinkedHashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final CommandNode<S> root = new CommandNode<>("", null, null, s -> true);

    public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
        CommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        CommandContext<S> context = parse(root, new StringReader(input), source, new LinkedHashMap<>());
        // Here the one command found is run directly. Nodes here have no redirects or forks, so
        // the redirect and fork handling of Brigadier's execute never applies.
        return context.getCommand().run(context);
    }

    // Tries the usable children of node at the cursor; the first branch that ends in a command wins,
    // otherwise the error that got furthest into the line is thrown.
    private CommandContext<S> parse(CommandNode<S> node, StringReader reader, S source,
                                    Map<String, Object> arguments) throws CommandSyntaxException {
        int start = reader.getCursor();
        CommandSyntaxException best = null;
        for (CommandNode<S> child : node.getRelevantNodes(reader)) {
            if (!child.canUse(source)) continue;
            reader.setCursor(start);
            Map<String, Object> args = new LinkedHashMap<>(arguments);
            try {
                child.parse(reader, args);
                if (reader.canRead() && reader.peek() != ' ') {
                    throw reader.error("Expected whitespace to end one argument, but found trailing data");
                }
                if (reader.canRead(2)) {
                    reader.skip();
                    return parse(child, reader, source, args);
                }
                if (child.getCommand() == null) throw reader.error("Unknown or incomplete command");
                return new CommandContext<>(source, args, child.getCommand());
            } catch (CommandSyntaxException e) {
                if (best == null || e.getCursor() > best.getCursor()) best = e;
            }
        }
        if (best != null) throw best;
        reader.setCursor(start);
        throw reader.error(node == root ? "Unknown command" : "Incorrect argument for command");
    }
}
