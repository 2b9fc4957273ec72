// Stand-in for Minecraft 1.20.1: a mob: target, goal selectors run each tick, navigation and move control as plain holders.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Runs a mob's server AI tick: target goals, then other goals, then move control and navigation,
 * which do nothing in this stub.
 */
public class Mob extends LivingEntity {
	/** goalSelector, targetSelector */
	public final GoalSelector f_21345_ = new GoalSelector();
	public final GoalSelector f_21346_ = new GoalSelector();
	/** moveControl */
	public MoveControl f_21342_;
	/** navigation */
	protected PathNavigation f_21344_;
	/** xpReward */
	public int f_21364_;
	private LivingEntity target;
	private boolean persistenceRequired;
	private boolean noAi;

	public Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		this.f_21342_ = new MoveControl(this);
		this.f_21344_ = m_6037_(level);
		if (level != null && !level.m_5776_())
			m_8099_();
	}

	/** createMobAttributes() */
	public static AttributeSupplier.Builder m_21552_() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0D).m_22266_(Attributes.f_22282_);
	}

	/** registerGoals() */
	protected void m_8099_() {
	}

	/** createNavigation(level) */
	protected PathNavigation m_6037_(Level level) {
		return new GroundPathNavigation(this, level);
	}

	/** getNavigation() */
	public PathNavigation m_21573_() {
		return f_21344_;
	}

	/** getTarget() */
	public LivingEntity m_5448_() {
		return target;
	}

	/** setTarget(target) */
	public void m_6710_(LivingEntity t) {
		target = t;
	}

	/** setPersistenceRequired() */
	public void m_21530_() {
		persistenceRequired = true;
	}

	/** setNoAi(b) */
	public void m_21557_(boolean b) {
		noAi = b;
	}

	/** serverAiStep(): target goals, then the other goals. */
	protected void m_6140_() {
		if (noAi || m_9236_().m_5776_())
			return;
		f_21346_.tickGoals();
		f_21345_.tickGoals();
		f_21342_.m_8126_();
		f_21344_.m_7638_();
	}

	/** interact(player, hand) */
	public InteractionResult m_6096_(Player player, InteractionHand hand) {
		// Goes straight to mobInteract, unlike the game, which first handles leads and spawn eggs.
		return m_6071_(player, hand);
	}

	/** mobInteract(player, hand) */
	public InteractionResult m_6071_(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128379_("PersistenceRequired", persistenceRequired);
		if (noAi)
			tag.m_128379_("NoAI", true);
	}

	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		persistenceRequired = tag.m_128471_("PersistenceRequired");
		noAi = tag.m_128471_("NoAI");
	}
}
