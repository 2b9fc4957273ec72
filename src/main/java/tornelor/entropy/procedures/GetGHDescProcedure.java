/*
 * Returns the magnetic hook description translated for the active language.
 */
package tornelor.entropy.procedures;

import net.minecraft.network.chat.Component;

public class GetGHDescProcedure {
	public static String execute() {
		return Component.m_237115_("item.entropy.magnetic_hook.descr").getString();
	}
}
