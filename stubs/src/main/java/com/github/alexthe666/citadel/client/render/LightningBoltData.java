// Stand-in for Citadel: the description of one lightning bolt (ends, joints, size, lifespan, spawn and fade behaviour).
package com.github.alexthe666.citadel.client.render;

import net.minecraft.world.phys.Vec3;

import org.joml.Vector4f;

public class LightningBoltData {
	public final BoltRenderInfo info;
	public final Vec3 start, end;
	public final int segments;
	public float size = 0.1F;
	public int lifespan = 30;
	public SpawnFunction spawn = SpawnFunction.NO_DELAY;
	public FadeFunction fade = FadeFunction.NONE;

	public LightningBoltData(BoltRenderInfo info, Vec3 start, Vec3 end, int segments) {
		this.info = info;
		this.start = start;
		this.end = end;
		this.segments = segments;
	}

	public LightningBoltData size(float size) {
		this.size = size;
		return this;
	}

	/** How many ticks the bolt stays. */
	public LightningBoltData lifespan(int lifespan) {
		this.lifespan = lifespan;
		return this;
	}

	public LightningBoltData spawn(SpawnFunction spawn) {
		this.spawn = spawn;
		return this;
	}

	public LightningBoltData fade(FadeFunction fade) {
		this.fade = fade;
		return this;
	}

	/** Shape and colour of the bolt. */
	public static class BoltRenderInfo {
		public final float parallelNoise, spreadFactor, branchInitiationFactor, branchContinuationFactor, closeness;
		public final Vector4f color;

		public BoltRenderInfo(float parallelNoise, float spreadFactor, float branchInitiationFactor, float branchContinuationFactor, Vector4f color, float closeness) {
			this.parallelNoise = parallelNoise;
			this.spreadFactor = spreadFactor;
			this.branchInitiationFactor = branchInitiationFactor;
			this.branchContinuationFactor = branchContinuationFactor;
			this.color = color;
			this.closeness = closeness;
		}
	}

	/** When a new bolt may start: at every update, or only once the previous one is gone. */
	public static class SpawnFunction {
		public static final SpawnFunction NO_DELAY = new SpawnFunction(false);
		public static final SpawnFunction CONSECUTIVE = new SpawnFunction(true);
		public final boolean consecutive;

		public SpawnFunction(boolean consecutive) {
			this.consecutive = consecutive;
		}
	}

	/** The share of the bolt's life spent fading in and out. */
	public static class FadeFunction {
		public static final FadeFunction NONE = new FadeFunction(0.0F);
		public final float fade;

		public FadeFunction(float fade) {
			this.fade = fade;
		}

		public static FadeFunction fade(float fade) {
			return new FadeFunction(fade);
		}
	}
}
