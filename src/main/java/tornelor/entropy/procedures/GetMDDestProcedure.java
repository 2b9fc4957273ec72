/*
 * Returns the translated text for the mutant drug description key.
 */
package tornelor.entropy.procedures;

import net.minecraft.network.chat.Component;

public class GetMDDestProcedure {
	public static String execute() {
		return Component.m_237115_("item.entropy_mutant_drug.desc").getString();
	}
}
