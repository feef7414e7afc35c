/*
 * Base for the plug-in tests. Each test gets a new server in its own temporary folder. run plays
 * action lines and returns what was printed, and the helpers read player state and assert on that
 * text.
 */
package apply.studio.lobby;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the stand-in server on a fresh folder; it loads the plugin from plugin.yml.
 */
abstract class LobbyTest {
	@TempDir
	File folder;
	/**
	 * run clears this buffer first, so each call returns only its own output and the start-up
	 * lines are dropped.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	Server server;

	@BeforeEach
	void start() throws Exception {
		// The constructor also points Bukkit's static accessors at this server; WarpsTest calls
		// start again to restart on the same folder.
		server = new Server(folder, new PrintStream(out, true, "UTF-8"));
	}

	/** Plays the lines and returns what the server printed meanwhile. */
	String run(String... lines) {
		out.reset();
		for (String line : lines) {
			server.run(line);
		}
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	Player player(String name) {
		return server.getPlayer(name);
	}

	Material type(String name, int slot) {
		ItemStack item = player(name).getInventory().getItem(slot);
		// An empty slot reads as null, which is what the tests compare against.
		return item == null ? null : item.getType();
	}

	Material[] types(String name, int... slots) {
		Material[] types = new Material[slots.length];
		for (int i = 0; i < slots.length; i++) {
			types[i] = type(name, slots[i]);
		}
		return types;
	}

	static void has(String out, String... parts) {
		for (String part : parts) {
			assertTrue(out.contains(part), part + " missing in:\n" + out);
		}
	}

	static void hasNot(String out, String... parts) {
		for (String part : parts) {
			assertFalse(out.contains(part), part + " found in:\n" + out);
		}
	}
}
