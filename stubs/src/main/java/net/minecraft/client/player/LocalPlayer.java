// Stand-in for Minecraft 1.20.1: the client's own player, kept in step with its server player as the game's sync packets would.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemCooldowns;

public class LocalPlayer extends Player {
	/** The server player this client player shows (stand-in only; may be null). */
	public Player mirror;

	public LocalPlayer(ClientLevel level, GameProfile profile, Player mirror) {
		super(level, profile);
		this.mirror = mirror;
	}

	/** Copies position, rotation, tick count and inventory from the server player (stand-in only). */
	public void syncFromServer() {
		Player p = mirror;
		if (p == null)
			return;
		m_6034_(p.m_20185_(), p.m_20186_(), p.m_20189_());
		f_19854_ = p.f_19854_;
		f_19855_ = p.f_19855_;
		f_19856_ = p.f_19856_;
		m_146922_(p.m_146908_());
		m_146926_(p.m_146909_());
		f_19859_ = p.f_19859_;
		f_19860_ = p.f_19860_;
		f_20883_ = p.f_20883_;
		f_20884_ = p.f_20884_;
		f_20885_ = p.f_20885_;
		f_19797_ = p.f_19797_;
		Inventory mine = m_150109_(), theirs = p.m_150109_();
		for (int i = 0; i < theirs.f_35974_.size(); i++)
			mine.f_35974_.set(i, theirs.f_35974_.get(i).m_41777_());
		for (int i = 0; i < theirs.f_35976_.size(); i++)
			mine.f_35976_.set(i, theirs.f_35976_.get(i).m_41777_());
		mine.f_35977_ = theirs.f_35977_;
	}

	/** getCooldowns(): the server's, as the cooldown packets keep them. */
	@Override
	public ItemCooldowns m_36335_() {
		return mirror != null ? mirror.m_36335_() : super.m_36335_();
	}
}
