/*
 * Declares a harmful status effect with a fixed colour and its translation key, set to tick on
 * every tick it lasts.
 */
package tornelor.entropy.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class HatredOfTheSeaMobEffect extends MobEffect {
	public HatredOfTheSeaMobEffect() {
		super(MobEffectCategory.HARMFUL, -13434727);
	}

	public String m_19481_() {
		return "effect.entropy.hatred_of_the_sea";
	}

	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
