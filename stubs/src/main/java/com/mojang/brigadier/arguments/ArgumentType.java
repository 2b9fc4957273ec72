// Stand-in for brigadier: the type of a command argument.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public interface ArgumentType<T> {
	/** Stand-in: parses one space-free word of input. */
	T parseWord(String word) throws CommandSyntaxException;
}
