/*
 * Reads the level, position and entity from the command source and passes the position and entity
 * to SethomeprocedureProcedure.execute. When no entity runs the command, as from the server
 * console, the level's fake player stands in for it.
 */
package com.pelnodor.homesystem.command;

import com.pelnodor.homesystem.procedures.SethomeprocedureProcedure;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registers the argument-less /sethome command; it stores where whoever runs it stands.
 */
@Mod.EventBusSubscriber
public class SethomeCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The command takes no arguments, so only the bare word sethome reaches this lambda, which
		// runs once per invocation.
		event.getDispatcher().register(Commands.m_82127_("sethome").executes(arguments -> {
			ServerLevel world = arguments.getSource().m_81372_();
			double x = arguments.getSource().m_81371_().m_7096_();
			double y = arguments.getSource().m_81371_().m_7098_();
			double z = arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			// When the entity is null, the level's fake player is used instead, so execute still
			// gets an entity.
			if (entity == null)
				entity = FakePlayerFactory.getMinecraft(world);
			SethomeprocedureProcedure.execute(x, y, z, entity);
			// This returns 0 whatever the procedure did, so the result gives callers no success
			// signal.
			return 0;
		}));
	}
}
