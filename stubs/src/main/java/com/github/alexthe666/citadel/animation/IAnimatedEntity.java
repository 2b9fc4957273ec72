// Stand-in for Citadel: an entity that plays animations.
package com.github.alexthe666.citadel.animation;

public interface IAnimatedEntity {
	Animation NO_ANIMATION = Animation.create(0);

	Animation getAnimation();

	void setAnimation(Animation animation);
}
