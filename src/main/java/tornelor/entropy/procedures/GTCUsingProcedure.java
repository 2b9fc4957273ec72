/*
 * Steers every BlockFallEntity owned by the given entity within 160 blocks per axis of (x, y, z),
 * drawing each block toward a point on the entity's line of sight.
 */
package tornelor.entropy.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import tornelor.entropy.entity.BlockFallEntity;

public class GTCUsingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Vec3 ov = Vec3.f_82478_;
		{
			Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world
					.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(160.0), e -> true)
					.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// A block belongs to the entity when its DATA_owner string equals the entity's
				// UUID string.
				if (entityiterator instanceof BlockFallEntity && ((entityiterator instanceof BlockFallEntity _datEntS
						? _datEntS.m_20088_().m_135370_(BlockFallEntity.DATA_owner)
						: "")).equals(entity.m_20149_())) {
					// Within 32 blocks the offset is distance + 2, which pushes blocks outward.
					// Beyond 32 it is distance - 2, which pulls them in, so a block at 10 aims for
					// 12 and one at 40 aims for 38. This draws blocks toward a 32-block range.
					ov = entity.m_20154_().m_82490_((entity.m_20182_().m_82554_(entityiterator.m_20182_()) + 2));
					if ((entity.m_20182_().m_82554_(entityiterator.m_20182_())) > 32) {
						ov = entity.m_20154_()
								.m_82490_((entity.m_20182_().m_82554_(entityiterator.m_20182_()) - 2));
					}
					// The aim point sits 1.6 above the entity's feet. The block faces that point
					// and then moves along its look direction at 1 / 1.4 blocks per tick.
					entityiterator.m_7618_(EntityAnchorArgument.Anchor.EYES,
							new Vec3((ov.m_7096_() + entity.m_20185_()), (ov.m_7098_() + entity.m_20186_() + 1.6), (ov.m_7094_() + entity.m_20189_())));
					entityiterator.m_20256_(new Vec3(entityiterator.m_20154_().f_82479_ / 1.4,
							entityiterator.m_20154_().f_82480_ / 1.4, entityiterator.m_20154_().f_82481_ / 1.4));
				}
			}
		}
	}
}
