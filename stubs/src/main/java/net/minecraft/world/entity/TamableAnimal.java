// Stand-in for Minecraft 1.20.1: an animal a player can own.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public class TamableAnimal extends Animal {
	private UUID ownerUUID;
	private boolean tame;
	private boolean orderedToSit;

	public TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
		super(type, level);
	}

	/** isTame() */
	public boolean m_21824_() {
		return tame;
	}

	/** setTame(b) */
	public void m_7105_(boolean b) {
		tame = b;
	}

	/** setOwnerUUID(id) */
	public void m_21816_(UUID id) {
		ownerUUID = id;
	}

	/** getOwner(): the living entity with the owner's UUID in this level. */
	public LivingEntity m_269323_() {
		if (ownerUUID == null)
			return null;
		if (m_9236_() instanceof ServerLevel sl)
			return sl.m_8791_(ownerUUID) instanceof LivingEntity le ? le : null;
		for (Entity e : m_9236_().entities())
			if (e instanceof LivingEntity le && ownerUUID.equals(e.m_20148_()))
				return le;
		return null;
	}

	/** isOrderedToSit() */
	public boolean m_21827_() {
		return orderedToSit;
	}

	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		if (ownerUUID != null)
			tag.m_128362_("Owner", ownerUUID);
		tag.m_128379_("Sitting", orderedToSit);
	}

	/** Reads Owner as a UUID, or as a UUID string (as summon commands give it); an owner makes it tame. */
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		UUID id = null;
		if (tag.m_128403_("Owner")) {
			id = tag.m_128342_("Owner");
		} else if (!tag.m_128461_("Owner").isEmpty()) {
			try {
				id = UUID.fromString(tag.m_128461_("Owner"));
			} catch (IllegalArgumentException e) {
				id = null;
			}
		}
		if (id != null) {
			m_21816_(id);
			m_7105_(true);
		}
		orderedToSit = tag.m_128471_("Sitting");
	}
}
