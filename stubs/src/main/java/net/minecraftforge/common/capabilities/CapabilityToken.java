// Stand-in for Forge: subclassed anonymously (new CapabilityToken<X>(){}) to name a capability's type.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.ParameterizedType;

public abstract class CapabilityToken<T> {
	/** The type name of T, read from the anonymous subclass. */
	public String getType() {
		return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0].getTypeName();
	}
}
