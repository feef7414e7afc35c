/*
 * Checks the lobby rules: double jump, premium-only chat, the #APPLY info reply, and the events
 * cancelled to protect players and the lobby.
 */
package apply.studio.lobby;

import static org.junit.jupiter.api.Assertions.*;

import org.bukkit.Material;
import org.bukkit.util.Vector;
import org.junit.jupiter.api.Test;

class RulesTest extends LobbyTest {
	@Test
	void doubleJumpLaunches() {
		has(run("join Alice apply.join lobby.doublejump", "move Alice 0 66 0 0 0", "jump Alice"), "PlayerToggleFlightEvent cancelled");
		Vector v = player("Alice").getVelocity();
		assertEquals(0, v.getX(), 1e-9);
		// With yaw 0 and pitch 0 the player looks towards +z, and the velocity is (0, 1, 3) scaled
		// to length 1, so y is 1/√10 and z is 3/√10.
		assertEquals(1 / Math.sqrt(10), v.getY(), 1e-9);
		assertEquals(3 / Math.sqrt(10), v.getZ(), 1e-9);
		// The server sets flying only when the toggle-flight event passes, and the plug-in
		// cancelled it.
		assertFalse(player("Alice").isFlying());
	}

	@Test
	void doubleJumpNeedsGroundAndPermission() {
		// One block higher than in the launch test, the plug-in asks the player to wait and sets
		// no velocity.
		has(run("join Alice apply.join lobby.doublejump", "move Alice 0 67 0", "jump Alice"),
				"Alice <- §8[§cApplyLobby§8] §cBitte warte einen Augenblick!");
		assertEquals(0, player("Alice").getVelocity().getY());
		has(run("join Bob apply.join", "jump Bob"), "Bob <- §cKeine Rechte für den DoubleJump!", "PlayerToggleFlightEvent cancelled");
		assertFalse(player("Bob").isFlying());
		// In edit mode the event passes, so a real flight starts.
		has(run("join Carl lobby.doublejump apply.edit", "chat Carl /edit", "jump Carl"), "PlayerToggleFlightEvent passed");
		assertTrue(player("Carl").isFlying());
	}

	@Test
	void chatNeedsPremium() {
		String out = run("join Alice apply.premium", "join Bob", "chat Bob hallo", "chat Alice moin");
		has(out, "Bob <- §7Du benötigst den §6Premium§7-§6Rang", "Bob <- <Alice> moin");
		hasNot(out, "<Bob> hallo");
	}

	@Test
	void applyInfoIsAnswered() {
		String out = run("join Alice apply.premium", "join Bob", "chat Alice #APPLY");
		has(out, "Alice <-  §cApplyLobby §8- §cLobbySystem");
		hasNot(out, "<Alice> #APPLY");
		has(run("chat Alice #apply "), "Bob <- <Alice> #apply ");
	}

	@Test
	void lobbyIsProtected() {
		String out = run("join Alice", "join Bob", "die Alice", "spawn ZOMBIE", "damage Alice", "hit Alice Bob", "hunger Alice",
				"drop Alice 1", "pickup Alice");
		// On death the server clears the inventory and the level unless the event keeps them, so
		// these values show that both were kept.
		assertEquals(Material.RECORD_12, type("Alice", 1));
		assertEquals(2019, player("Alice").getLevel());
		hasNot(out, "spawned");
		for (String event : new String[] {"CreatureSpawn", "EntityDamage", "EntityDamageByEntity", "FoodLevelChange", "PlayerDropItem", "PlayerPickupItem"}) {
			has(out, event + "Event cancelled");
		}
	}
}
