/*
 * Gives every Player entity its own PlayerVariables record, which holds whether a home is set and
 * the home's coordinates. The record is reached through PLAYER_VARIABLES_CAPABILITY. When an
 * entity is built, AttachCapabilitiesEvent fires, and for players this class adds a provider. That
 * provider owns one PlayerVariables object and hands it out only when asked for the matching
 * capability.
 */
package com.pelnodor.homesystem.network;

import com.pelnodor.homesystem.HomesystemMod;

import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Attaches to each player their own PlayerVariables.
 */
@Mod.EventBusSubscriber
public class HomesystemModVariables {
	/**
	 * The provider below compares capabilities by identity, so every lookup must pass this exact
	 * field.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void attachPlayerVariables(AttachCapabilitiesEvent<Entity> event) {
		// Nothing is attached to other entities, so a lookup on them gives an empty LazyOptional.
		if (event.getObject() instanceof Player)
			event.addCapability(new ResourceLocation(HomesystemMod.MODID, "player_variables"), new ICapabilityProvider() {
				// There is one object per provider, so a player keeps the same record for as long
				// as the entity lives. A new player entity starts again from the defaults.
				private final PlayerVariables variables = new PlayerVariables();

				@Override
				public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
					// The side is ignored, and the same variables object is returned for every
					// side.
					return capability == PLAYER_VARIABLES_CAPABILITY ? LazyOptional.of(() -> variables).cast() : LazyOptional.empty();
				}
			});
	}

	public static class PlayerVariables {
		/**
		 * These are the defaults until a home is stored: no home, with coordinates at the origin.
		 */
		public boolean has_home = false;
		public double home_x = 0;
		public double home_y = 0;
		public double home_z = 0;

		public void syncPlayerVariables(Entity entity) {
			// Nothing to send: only the server reads these values.
		}
	}
}
