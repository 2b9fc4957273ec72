/*
 * Returns the translated text of the item.entropy.wastesprayer.descr key as a plain string.
 */
package tornelor.entropy.procedures;

import net.minecraft.network.chat.Component;

public class WasteSprayerGetDescProcedure {
	public static String execute() {
		return Component.m_237115_("item.entropy.wastesprayer.descr").getString();
	}
}
