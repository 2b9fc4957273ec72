// Stand-in for Minecraft 1.20.1: rotation axes that turn an angle into a JOML quaternion.
package com.mojang.math;

import org.joml.Quaternionf;

public interface Axis {
	/** XP */
	Axis f_252495_ = a -> new Quaternionf().rotationX(a);
	/** YP */
	Axis f_252392_ = a -> new Quaternionf().rotationY(a);

	/** The rotation by an angle in radians (stand-in only). */
	Quaternionf rotationRadians(float radians);

	/** rotationDegrees */
	default Quaternionf m_252977_(float degrees) {
		return rotationRadians(degrees * ((float) Math.PI / 180F));
	}
}
