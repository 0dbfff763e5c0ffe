/*
 * Clears the home flag held in the entity's HomesystemModVariables capability, or reports that
 * there is no home; each message goes only to a Player whose f_19853_.m_5776_() is false.
 */
package com.pelnodor.homesystem.procedures;

import com.pelnodor.homesystem.network.HomesystemModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DelhomeprocedureProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// If the capability is absent, a new PlayerVariables is read instead, so its default
		// has_home picks the branch.
		if (!(entity.getCapability(HomesystemModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HomesystemModVariables.PlayerVariables())).has_home) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("You don't have a home"), false);
		} else {
			// Only has_home is reset; home_x, home_y and home_z stay stored, and
			// syncPlayerVariables runs right after the change.
			entity.getCapability(HomesystemModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.has_home = false;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("Home successfully deleted!"), false);
		}
	}
}
