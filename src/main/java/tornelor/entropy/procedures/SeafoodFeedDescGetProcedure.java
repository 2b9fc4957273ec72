/*
 * Returns the translated text of the seafood feed description key as a plain string.
 */
package tornelor.entropy.procedures;

import net.minecraft.network.chat.Component;

public class SeafoodFeedDescGetProcedure {
	public static String execute() {
		return Component.m_237115_("item.entropy.seafood_feed.desc").getString();
	}
}
