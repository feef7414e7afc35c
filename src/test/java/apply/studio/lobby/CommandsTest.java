/*
 * Runs the chatclear and edit commands through the test server and checks the messages, titles,
 * game modes and hotbars they leave.
 */
package apply.studio.lobby;

import static org.bukkit.Material.*;
import static org.junit.jupiter.api.Assertions.*;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class CommandsTest extends LobbyTest {
	@Test
	void chatclearBlanksTheOthers() {
		String out = run("join Alice apply.chatclear", "join Bob", "chat Alice /chatclear");
		// Splitting with limit -1 keeps every piece, so the piece count minus one gives the blank
		// lines Bob received: 105.
		assertEquals(105, out.split("Bob <- \n", -1).length - 1);
		// The clearing player gets no blank lines, only the note that the chat is still visible to
		// them.
		hasNot(out, "Alice <- \n");
		has(out, "Bob <- §8[§cApplyLobby§8] §7Der Chat wurde von §eAlice §7geleert!", "Alice <- §8[§cApplyLobby§8] §8§o(Du siehst ihn noch)",
				"Alice title: §8× §bChatClear §8× | §8➥ §aErfolgreich!");
	}

	@Test
	void chatclearNeedsPermission() {
		String out = run("join Alice", "join Bob", "chat Bob /chatclear");
		has(out, "Bob title: §8× §bChatClear §8× | §cKeine Rechte");
		hasNot(out, "Alice <- \n", "geleert");
	}

	@Test
	void editTogglesTheMode() {
		// apply.inv is the permission that puts FEATHER in slot 3 and TNT in slot 5; compare
		// editBranches, where Bob lacks it.
		run("join Alice apply.edit apply.inv apply.join");
		String out = run("chat Alice /edit");
		Player p = player("Alice");
		assertEquals(GameMode.CREATIVE, p.getGameMode());
		assertTrue(p.getAllowFlight());
		assertNull(type("Alice", 1));
		has(out, "Alice title: §8× §aEditmodus §8× | §8➥ §aAktiviert", "[console] §8[§cApplyLobby§8] §7Der Spieler §cAlice §7ist nun im §cEdit");
		out = run("chat Alice /edit");
		assertEquals(GameMode.ADVENTURE, p.getGameMode());
		assertArrayEquals(new Material[] {RECORD_12, FEATHER, FIREWORK_CHARGE, TNT, BLAZE_ROD}, types("Alice", 1, 3, 4, 5, 7));
		has(out, "Alice title: §8× §aEditmodus §8× | §8➥ §cDeaktivert", "§7ist nun nicht mehr im §cEdit");
		// The command line itself is not echoed to the player as chat.
		hasNot(out, "Alice <- /edit");
	}

	@Test
	void editBranches() {
		run("join Bob apply.edit", "chat Bob /edit", "chat Bob /edit");
		assertArrayEquals(new Material[] {RECORD_12, null, FIREWORK_CHARGE, null, BLAZE_ROD}, types("Bob", 1, 3, 4, 5, 7));
		has(run("join Carl", "chat Carl /edit"), "Carl title: §8× §aEditmodus §8× | §cKeine Rechte");
		assertEquals(GameMode.ADVENTURE, player("Carl").getGameMode());
		// In survival mode /edit sends no title and leaves the game mode and the hotbar as they
		// are.
		player("Bob").setGameMode(GameMode.SURVIVAL);
		hasNot(run("chat Bob /edit"), "title");
		assertEquals(GameMode.SURVIVAL, player("Bob").getGameMode());
		assertEquals(RECORD_12, type("Bob", 1));
	}
}
