/*
 * Returns the translated text of the blessing_of_teletor description key as a plain string.
 */
package tornelor.entropy.procedures;

import net.minecraft.network.chat.Component;

public class BomdescProcedure {
	public static String execute() {
		return Component.m_237115_("item.entropy.blessing_of_teletor.desc").getString();
	}
}
