/*
 * Runs the mod end to end by feeding scripted lines to the stubbed server on standard input and
 * comparing everything it prints. A line "name x y z command" moves that player, runs the command
 * as them, then prints their name and position. A single word runs the command with no entity.
 * Named players keep their state across lines within one run.
 */
package com.pelnodor.homesystem;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.minecraft.server.MinecraftServer;
import org.junit.Test;

public class HomesystemTest {
	private static final String SET = "You successfully setted your home!\n";
	private static final String NONE = "You don't have a home set. Set a new one with /sethome\n";

	/**
	 * Redirects standard input and output for one server run and returns the captured text.
	 */
	private static String run(String input) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(printed));
		// main reads until the input runs out, so it returns after the last scripted line.
		MinecraftServer.main(null);
		System.setOut(out);
		return printed.toString();
	}

	@Test
	public void homeReturnsToTheFirstHome() {
		// The second sethome is refused because a already has a home. b has no home, so b stays at
		// 7,7,7. a teleports from 0,0,0 back to 1,2,3.
		assertEquals(SET + "a 1.0 2.0 3.0\nError! You already have a home! Do /delhome to delete it\na 5.0 5.0 5.0\n" + NONE
				+ "b 7.0 7.0 7.0\nTeleporting to your home...\na 1.0 2.0 3.0\n",
				run("a 1 2 3 sethome\na 5 5 5 sethome\nb 7 7 7 home\na 0 0 0 home\n"));
	}

	@Test
	public void delhomeDeletesTheHome() {
		// After delhome, home finds nothing and a stays at 3,3,3. A second delhome then reports
		// that there is no home.
		assertEquals(SET + "a 1.0 2.0 3.0\nHome successfully deleted!\na 0.0 0.0 0.0\n" + NONE
				+ "a 3.0 3.0 3.0\nYou don't have a home\na 0.0 0.0 0.0\n",
				run("a 1 2 3 sethome\na 0 0 0 delhome\na 3 3 3 home\na 0 0 0 delhome\n"));
	}

	@Test
	public void consoleSethomeRunsOnTheFakePlayer() {
		// Only the confirmation appears, because a one-word line prints no position.
		assertEquals(SET, run("sethome\n"));
	}
}
