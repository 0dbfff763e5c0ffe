/*
 * Saves the given x, y and z as the home in the entity's HomesystemModVariables capability and
 * sets has_home, refusing while a home already exists so that /delhome must run first. Each field
 * is written in its own ifPresent block followed by syncPlayerVariables, so a successful call
 * syncs the capability four times.
 */
package com.pelnodor.homesystem.procedures;

import com.pelnodor.homesystem.network.HomesystemModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SethomeprocedureProcedure {
	public static void execute(double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// An absent capability is read as a new PlayerVariables for this check, so its default
		// has_home decides whether saving is refused.
		if ((entity.getCapability(HomesystemModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HomesystemModVariables.PlayerVariables())).has_home) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("Error! You already have a home! Do /delhome to delete it"), false);
		} else {
			entity.getCapability(HomesystemModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.home_x = x;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(HomesystemModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.home_y = y;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(HomesystemModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.home_z = z;
				capability.syncPlayerVariables(entity);
			});
			// has_home is set only after home_x, home_y and home_z have been written, so the flag
			// is the last field changed.
			entity.getCapability(HomesystemModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.has_home = true;
				capability.syncPlayerVariables(entity);
			});
			// The success message goes only to a Player whose f_19853_.m_5776_() is false.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("You successfully setted your home!"), false);
		}
	}
}
