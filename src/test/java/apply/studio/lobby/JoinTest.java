/*
 * Checks what enabling the plug-in and joining the lobby produce: the data folder, the command
 * executors, the greeting, the team notice, the spawn warp, and the player's state and hotbar.
 */
package apply.studio.lobby;

import static org.bukkit.Material.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;

import apply.studio.lobby.cmd.CmdChatclear;
import apply.studio.lobby.cmd.CmdEdit;
import apply.studio.lobby.items.Warps;

import org.bukkit.Difficulty;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class JoinTest extends LobbyTest {
	@Test
	void startEnablesThePlugin() {
		// The server names the folder after the name in plugin.yml, here ApplyLobby.
		assertEquals(new File(folder, "plugins/ApplyLobby"), Main.plugin.getDataFolder());
		assertTrue(new File(folder, "plugins/ApplyLobby/data.yml").isFile());
		assertInstanceOf(CmdChatclear.class, server.getPluginCommand("chatclear").getExecutor());
		assertInstanceOf(CmdEdit.class, server.getPluginCommand("edit").getExecutor());
		for (String command : new String[] {"setwarp", "warp", "delwarp"}) {
			assertInstanceOf(Warps.class, server.getPluginCommand(command).getExecutor());
		}
	}

	@Test
	void teamMemberJoins() {
		// A warp named spawn at 5 70 5 is where the next joining player is teleported.
		run("join Admin warp.setwarp", "move Admin 5 70 5", "chat Admin /setwarp spawn");
		String out = run("join Alice apply.join apply.inv");
		has(out, "Alice title: §eWillkommen | §6auf unserem Netzwerk!",
				"Alice <- §7Das Teammitglied §cAlice§7 hat den Server betreten!", "Alice teleported to world 5.0 70.0 5.0");
		Player p = player("Alice");
		assertEquals(1.0, p.getMaxHealth());
		assertEquals(Difficulty.PEACEFUL, p.getWorld().getDifficulty());
		assertEquals(GameMode.ADVENTURE, p.getGameMode());
		assertEquals(2019, p.getLevel());
		// Flight is allowed with apply.join; RulesTest shows that a player holding only that
		// permission still reaches the toggle-flight event.
		assertTrue(p.getAllowFlight());
		assertArrayEquals(new Material[] {RECORD_12, FEATHER, FIREWORK_CHARGE, TNT, BLAZE_ROD}, types("Alice", 1, 3, 4, 5, 7));
	}

	@Test
	void playerJoinsQuietly() {
		String out = run("join Bob");
		// The server broadcasts the join message only when it is non-empty, so the missing default
		// line shows that the plug-in blanked it.
		hasNot(out, "Teammitglied", "joined the game");
		has(out, "Bob title: §eWillkommen | §6auf unserem Netzwerk!");
		assertFalse(player("Bob").getAllowFlight());
		assertArrayEquals(new Material[] {RECORD_12, null, FIREWORK_CHARGE, null, BLAZE_ROD}, types("Bob", 1, 3, 4, 5, 7));
	}
}
