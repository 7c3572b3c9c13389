/*
 * Tests the CobWeb plug-in end to end by playing scripted lines on the stub Server and matching
 * what it prints. Each test calls run, which captures System.out for one Server lifetime and
 * returns the whole transcript. Lines from a player end with that player's status line, so tests
 * often check the end of the output. The saved spawn file on disk is the only state kept between
 * runs, so it is deleted before each test.
 */
package de.bralenex;

import static org.junit.Assert.*;

import java.io.*;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.junit.*;

public class CobWebTest {
	static final File SPAWN = new File("plugins/CobWeb/spawn.yml");
	/**
	 * Status tail of a reset player: full health, full food, survival mode and an empty inventory.
	 */
	static final String FRESH = ", health 20.0/20.0, food 20, SURVIVAL, []\n";

	// The stand-in server enables Main from plugin.yml and plays the lines.
	static String run(String... lines) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		try {
			System.setOut(new PrintStream(out, true, "UTF-8"));
			Server server = new Server();
			for (String line : lines)
				server.handle(line);
			return out.toString("UTF-8");
		} catch (Exception e) {
			throw new AssertionError(e);
		} finally {
			System.setOut(console);
		}
	}

	@Before
	public void noSpawn() {
		SPAWN.delete();
	}

	@Test
	public void startShowsTheBanner() {
		// (?s) lets each .* span line breaks, so the parts only need to appear in this order.
		assertTrue(run().matches("(?s).*ExampleDev.*§a0.1.*Activated.*IMPORTANT!.*"));
	}

	@Test
	public void consoleIsRefused() {
		assertTrue(run("console /cobweb 5").contains("Error 404: You must be an user"));
	}

	@Test
	public void noHeightAsksForOne() {
		assertTrue(run("a join", "a /cobweb").contains("Bitte benutze /cobweb <height>"));
	}

	@Test
	public void heightMovesThePlayerWithThreeCobwebs() {
		String out = run("a join", "a /cobweb 80", "a /cobweb -3");
		assertTrue(out.contains("Deine Höhe beträgt nun §e80"));
		assertTrue(out.endsWith("a in world at 0.5 -3.0 0.5, health 20.0/20.0, food 20, SURVIVAL, [WEB, WEB, WEB]\n"));
	}

	@Test
	public void onlyWholeNumbersAndOperatorsGetThrough() {
		String out = run("a join", "a /cobweb abc", "a /cobweb 2147483648", "a /cobweb setspawn", "a /cobweb 1 2");
		// Four pieces mean the message was printed three times across these four lines; the status
		// line always follows the last one, so no trailing piece is dropped.
		assertEquals(4, out.split("Die Höhe darf nur eine Zahl betragen!").length);
		assertFalse(SPAWN.exists());
	}

	@Test
	public void operatorSavesTheSpawn() {
		String out = run("a join", "a op", "a /cobweb 80", "a /cobweb setspawn");
		assertTrue(out.contains("gespeichert!") && out.contains("§9Y | §e80.0") && out.contains("§9World | §eworld"));
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(SPAWN);
		assertEquals("world", cfg.getString("Spawn.location.World"));
		assertEquals(80, cfg.getDouble("Spawn.location.Y"), 0);
	}

	@Test
	public void listedDamageIsCancelledAndFallGoesAhead() {
		String lines = "a join";
		for (DamageCause cause : DamageCause.values())
			lines += "\na damage " + cause;
		String out = run(lines.split("\n"));
		// Fifteen pieces mean fourteen of the sixteen causes were cancelled; the two that went
		// ahead each took one point, leaving 18 of 20 health.
		assertEquals(15, out.split("cancelled: true").length);
		assertTrue(out.contains("health 18.0/20.0"));
	}

	@Test
	public void breakingIsCancelled() {
		assertTrue(run("a join", "a break").contains("cancelled: true"));
	}

	@Test
	public void hungerIsCancelled() {
		String out = run("a join", "a hunger");
		assertTrue(out.contains("cancelled: true") && out.endsWith(FRESH));
	}

	@Test
	public void joinResetsThePlayerAndQuitIsAnnounced() {
		String out = run("a join", "a respawn", "a /cobweb 80", "a damage FALL", "a quit", "a join");
		// The height 80 survives quit and join while health, food and inventory are reset;
		// "Exception" in the output would mean a handler threw.
		assertTrue(!out.contains("Exception") && out.contains("§8[§4-§8] §4a") && out.endsWith("§2a\na in world at 0.5 80.0 0.5" + FRESH));
	}

	@Test
	public void savedSpawnIsUsedOnJoinAndRespawnWithAndWithoutRestart() {
		String spawned = " in world at 0.5 80.0 0.5, health 20.0/20.0, food 20, SURVIVAL, ";
		String out = run("a join", "a op", "a /cobweb 80", "a /cobweb setspawn", "b join", "b /cobweb 10", "b respawn");
		assertTrue(out.contains("§2b\nb" + spawned + "[]") && out.endsWith("b" + spawned + "[WEB, WEB, WEB]\n"));
		// A second run builds a new Server and plug-in, so this spawn can only come from the saved
		// file.
		out = run("c join", "c /cobweb 10", "c respawn");
		assertTrue(out.contains("§2c\nc" + spawned + "[]") && out.endsWith("c" + spawned + "[WEB, WEB, WEB]\n"));
	}
}
