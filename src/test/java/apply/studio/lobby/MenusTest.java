/*
 * Checks the menus opened from hotbar slots 1 and 4: their layout, warping from the navigator,
 * handing out gadgets and cancelling clicks.
 */
package apply.studio.lobby;

import static org.bukkit.Material.*;
import static org.junit.jupiter.api.Assertions.*;

import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class MenusTest extends LobbyTest {
	@Test
	void navigatorWarpsToTheModes() {
		// Each menu entry prints as its slot, material and display name.
		has(run("join Alice", "use Alice 1"), "Alice opens \"§cWähle den Modi aus...\" (27): 2 BED §cBedWars; 6 GRASS §cSkyWars; "
				+ "9 STICK §cKnockOut; 13 MAGMA_CREAM §cSpawn; 17 IRON_SWORD §cFFA; 20 CAKE §cCommunity; 24 GOLD_PICKAXE §cCityBuild;");
		String[] modes = {"2 BedWars", "6 SkyWars", "9 KnockOut", "13 Spawn", "17 FFA", "20 Community", "24 CityBuild"};
		for (String mode : modes) {
			String[] slotName = mode.split(" ");
			// No warp exists in the fresh folder, so each click ends in the hint to set one; for
			// example, slot 2 gives "/setwarp bedwars".
			has(run("click Alice " + slotName[0]), "InventoryClickEvent cancelled", "/setwarp " + slotName[1].toLowerCase(),
					"Alice title: §8× §c§lNavigator §8× | §8➥  §c" + slotName[1]);
		}
	}

	@Test
	void gadgetsAreHandedOut() {
		has(run("join Alice", "use Alice 4"), "Alice opens \"§cWähle dein Gadget aus...\" (27): 10 BOW §cTeleport§7-§cBogen; 16 ENDER_PEARL §cEnder§7-§cPerle;");
		has(run("click Alice 10"), "Alice closes the inventory", "InventoryClickEvent cancelled");
		assertEquals(BOW, type("Alice", 4));
		assertEquals(ARROW, type("Alice", 9));
		run("join Bob", "use Bob 4", "click Bob 16");
		assertEquals("ENDER_PEARL §5§lEnder§7§l-§5§lPerle §r§7(Rechtsklick)", player("Bob").getInventory().getItem(4).toString());
		assertNull(player("Bob").getOpenInventory());
	}

	@Test
	void otherClicksAreCancelled() {
		// The server empties a clicked slot only when the event passes, so after the cancelled
		// click the record stays in slot 1.
		has(run("join Alice", "click Alice 1"), "InventoryClickEvent cancelled", "Alice closes the inventory");
		assertEquals(RECORD_12, type("Alice", 1));
		// Slot 0 of the gadget menu is empty, and a click on it is not cancelled.
		has(run("use Alice 4", "click Alice 0"), "InventoryClickEvent passed");
		run("join Bob apply.edit", "chat Bob /edit");
		player("Bob").getInventory().setItem(0, new ItemStack(STONE));
		hasNot(run("click Bob 0"), "Could not pass");
	}
}
