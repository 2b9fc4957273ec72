// Stand-in for Forge: marks the mod's main class (constructed by the loader) and its event subscriber classes.
package net.minecraftforge.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import net.minecraftforge.api.distmarker.Dist;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Mod {
	/** The mod id. */
	String value();

	/** A class whose static @SubscribeEvent methods the loader registers on the given bus. */
	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.TYPE)
	@interface EventBusSubscriber {
		Dist[] value() default {Dist.CLIENT, Dist.DEDICATED_SERVER};

		Bus bus() default Bus.FORGE;

		enum Bus {
			/** MinecraftForge.EVENT_BUS: game events. */
			FORGE,
			/** The mod's own bus: registration and lifecycle events. */
			MOD
		}
	}
}
