/*
 * Checks the hotbar gadgets: the bow and the pearl chosen in the slot-4 menu, the slot-3 feather
 * for flight, and the slot-5 and slot-7 items that hide players.
 */
package apply.studio.lobby;

import static org.bukkit.Material.*;
import static org.junit.jupiter.api.Assertions.*;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class HotbarTest extends LobbyTest {
	@Test
	void arrowTeleportsAndComesBack() {
		// Menu slot 10 holds the bow. On a shot the server only removes the arrow and moves pearl
		// throwers, so this teleport comes from the plug-in's hit handling.
		has(run("join Alice", "use Alice 4", "click Alice 10", "shoot Alice 4 10 64 -3"), "Alice teleported to world 10.0 64.0 -3.0");
		// The arrow returns after exactly 40 ticks: it is still missing after 39 and back in slot
		// 9 after one more.
		run("tick 39");
		assertNull(type("Alice", 9));
		run("tick 1");
		assertEquals(ARROW, type("Alice", 9));
	}

	@Test
	void pearlComesBack() {
		run("join Alice", "use Alice 4", "click Alice 16", "shoot Alice 4 10 64 -3", "tick 39");
		assertNull(type("Alice", 4));
		run("tick 1");
		assertEquals(ENDER_PEARL, type("Alice", 4));
	}

	@Test
	void featherTogglesFlying() {
		has(run("join Alice apply.inv apply.fly", "use Alice 3"), "Alice title: §8× §3Flugmodus §8× | §8➥ §aAktiviert");
		assertTrue(player("Alice").isFlying());
		has(run("use Alice 3"), "Alice title: §8× §3Flugmodus §8× | §8➥ §cDeaktiviert");
		assertFalse(player("Alice").isFlying());
		has(run("join Bob apply.inv", "use Bob 3"), "Bob title: §8× §3Flugmodus §8× | §cKeine Rechte");
		assertFalse(player("Bob").isFlying());
	}

	@Test
	void silentLobbyHidesBothWays() {
		run("join Alice apply.inv", "join Bob", "use Alice 5");
		Player alice = player("Alice"), bob = player("Bob");
		// TNT in slot 5 hides the others from Alice and Alice from them, and it turns into a
		// redstone block until it is used again.
		assertFalse(alice.canSee(bob) || bob.canSee(alice));
		assertEquals(REDSTONE_BLOCK, type("Alice", 5));
		run("use Alice 5");
		assertTrue(alice.canSee(bob) && bob.canSee(alice));
		assertEquals(TNT, type("Alice", 5));
	}

	@Test
	void hiderHidesTheOthers() {
		run("join Alice apply.inv", "join Bob", "use Alice 7");
		Player alice = player("Alice"), bob = player("Bob");
		assertFalse(alice.canSee(bob));
		assertTrue(bob.canSee(alice));
		assertArrayEquals(new Material[] {RECORD_12, FEATHER, FIREWORK_CHARGE, TNT, STICK}, types("Alice", 1, 3, 4, 5, 7));
		run("use Alice 7");
		assertTrue(alice.canSee(bob));
		assertEquals(BLAZE_ROD, type("Alice", 7));
		run("use Bob 7");
		// Without apply.inv, Bob still gets the slot-7 hider, but slots 3 and 5 stay empty.
		assertArrayEquals(new Material[] {null, FIREWORK_CHARGE, null, STICK}, types("Bob", 3, 4, 5, 7));
	}
}
