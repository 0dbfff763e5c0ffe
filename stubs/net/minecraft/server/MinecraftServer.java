// Stand-in for Minecraft's server and Forge's mod loader.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.fml.common.Mod;

public class MinecraftServer {
	private static final CommandDispatcher<CommandSourceStack> DISPATCHER = new CommandDispatcher<>();

	static {
		try {
			// Loads every class here to read annotations; Forge scans mod files without loading
			// them.
			Path classes = Path.of(MinecraftServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
			for (Path file : Files.walk(classes).filter(file -> file.toString().endsWith(".class")).toList()) {
				Class<?> type = Class.forName(classes.relativize(file).toString().replace(".class", "").replace('/', '.'));
				if (type.isAnnotationPresent(Mod.class))
					type.getConstructor().newInstance();
				if (type.isAnnotationPresent(Mod.EventBusSubscriber.class))
					MinecraftForge.EVENT_BUS.register(type);
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		// Posted once, at class load; Forge posts it whenever the server builds its command table.
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(DISPATCHER));
	}

	public static void main(String[] args) {
		ServerLevel level = new ServerLevel();
		Map<String, ServerPlayer> players = new HashMap<>();
		Scanner input = new Scanner(System.in);
		while (input.hasNextLine()) {
			String[] words = input.nextLine().split(" ");
			if (words.length == 1) {
				DISPATCHER.execute(words[0], new CommandSourceStack(new Vec3(0, 0, 0), level, null));
				continue;
			}
			ServerPlayer player = players.computeIfAbsent(words[0], name -> new ServerPlayer(level));
			player.m_6021_(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
			DISPATCHER.execute(words[4], new CommandSourceStack(new Vec3(player.x, player.y, player.z), level, player));
			System.out.println(words[0] + " " + player.x + " " + player.y + " " + player.z);
		}
	}
}
