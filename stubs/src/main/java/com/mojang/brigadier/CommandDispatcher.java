// Stand-in for brigadier: the command tree; parses a space-separated command line and runs it.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;

public class CommandDispatcher<S> {
	private final CommandNode<S> root = new CommandNode<>("", null, s -> true, null);

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	public CommandNode<S> getRoot() {
		return root;
	}

	/** Runs a command line (without the slash). Words are matched against literals first, then arguments; a node
	 * the source may not use is not seen. Returns the command's result. */
	public int execute(String input, S source) throws CommandSyntaxException {
		String[] words = input.trim().split("\\s+");
		Map<String, Object> args = new HashMap<>();
		CommandNode<S> node = root;
		for (String word : words) {
			CommandNode<S> next = null;
			CommandSyntaxException argError = null;
			for (CommandNode<S> child : node.getChildren())
				if (next == null && child.getType() == null && child.getName().equals(word) && child.canUse(source))
					next = child;
			for (CommandNode<S> child : node.getChildren()) {
				if (next != null || child.getType() == null || !child.canUse(source))
					continue;
				try {
					args.put(child.getName(), child.getType().parseWord(word));
					next = child;
				} catch (CommandSyntaxException e) {
					argError = e;
				}
			}
			if (next == null)
				throw argError != null ? argError : new CommandSyntaxException((node == root ? "Unknown command" : "Incorrect argument for command") + " at '" + word + "'");
			node = next;
		}
		if (node.getCommand() == null)
			throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		return node.getCommand().run(new CommandContext<>(source, input, args));
	}
}
