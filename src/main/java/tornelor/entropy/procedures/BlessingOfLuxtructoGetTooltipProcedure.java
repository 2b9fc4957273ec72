/*
 * Returns the translated text of the blessing_of_luxtructo description key as a plain string for
 * tooltips.
 */
package tornelor.entropy.procedures;

import net.minecraft.network.chat.Component;

public class BlessingOfLuxtructoGetTooltipProcedure {
	public static String execute() {
		return Component.m_237115_("item.entropy.blessing_of_luxtructo.descr").getString();
	}
}
