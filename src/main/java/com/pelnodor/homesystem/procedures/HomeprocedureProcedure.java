/*
 * Sends the entity to the home coordinates stored in its HomesystemModVariables capability when
 * has_home is set, or tells the player to use /sethome when it is not. The coordinates are the
 * ones SethomeprocedureProcedure writes, and this code only reads them, leaving the capability
 * unchanged.
 */
package com.pelnodor.homesystem.procedures;

import com.pelnodor.homesystem.network.HomesystemModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HomeprocedureProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// An absent capability falls back to a new PlayerVariables, so that object's default
		// has_home decides whether the entity is moved.
		if (!(entity.getCapability(HomesystemModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HomesystemModVariables.PlayerVariables())).has_home) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("You don't have a home set. Set a new one with /sethome"), false);
		} else {
			// The notice is sent before the move, and only to a Player whose f_19853_.m_5776_() is
			// false.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("Teleporting to your home..."), false);
			{
				Entity _ent = entity;
				// Each coordinate is fetched anew from the capability; if it is absent, every read
				// builds its own default PlayerVariables.
				_ent.m_6021_(
						(entity.getCapability(HomesystemModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new HomesystemModVariables.PlayerVariables())).home_x,
						(entity.getCapability(HomesystemModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new HomesystemModVariables.PlayerVariables())).home_y,
						(entity.getCapability(HomesystemModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new HomesystemModVariables.PlayerVariables())).home_z);
				// For a ServerPlayer, after m_6021_ has run on the entity, the same home
				// coordinates go to f_8906_.m_9774_ together with the entity's current m_146908_
				// and m_146909_ values.
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(
							(entity.getCapability(HomesystemModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new HomesystemModVariables.PlayerVariables())).home_x,
							(entity.getCapability(HomesystemModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new HomesystemModVariables.PlayerVariables())).home_y,
							(entity.getCapability(HomesystemModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new HomesystemModVariables.PlayerVariables())).home_z,
							_ent.m_146908_(), _ent.m_146909_());
			}
		}
	}
}
