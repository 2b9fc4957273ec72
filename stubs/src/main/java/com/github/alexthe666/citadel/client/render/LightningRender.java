// Stand-in for Citadel: keeps the live bolts of each owner and draws them.
package com.github.alexthe666.citadel.client.render;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;

public class LightningRender {
	private final Map<Object, List<Bolt>> bolts = new HashMap<>();

	/** Drops the owner's bolts whose lifespan is over and starts this one if its spawn function allows. */
	public void update(Object owner, LightningBoltData data, float partialTicks) {
		long now = Minecraft.m_91087_().ticks;
		List<Bolt> list = bolts.computeIfAbsent(owner, k -> new ArrayList<>());
		list.removeIf(b -> now - b.born >= b.data.lifespan);
		if (!data.spawn.consecutive || list.isEmpty())
			list.add(new Bolt(data, now));
	}

	/** Draws every live bolt. */
	public void render(float partialTicks, PoseStack poseStack, MultiBufferSource buffers) {
		for (List<Bolt> list : bolts.values())
			for (Bolt b : list)
				buffers.bolt(b.data.start, b.data.end, b.data.segments, poseStack);
	}

	private record Bolt(LightningBoltData data, long born) {
	}
}
