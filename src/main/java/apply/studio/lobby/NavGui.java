/*
 * Builds a three-row chest menu for the player given at construction, listing seven game modes and
 * the spawn as named items, and opens it for them. Every openGUI call creates a new inventory with
 * no holder, titled by GUI_Name, filled through createItem.
 */
package apply.studio.lobby;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class NavGui {

	private final static String GUI_Name = "§cWähle den Modi aus...";
	private final Player p;

	public NavGui(final Player p) {
		this.p = p;
	}

	public void openGUI() {
		// Layout in 27 slots: 2 and 6 in the top row; 9, 13 and 17 at the left end, center and
		// right end of the middle row; 20 and 24 in the bottom row.
		final Inventory inv = Bukkit.createInventory(null, 27, GUI_Name);

		inv.setItem(9, createItem("§cKnockOut", Material.STICK));
		inv.setItem(2, createItem("§cBedWars", Material.BED));
		inv.setItem(13, createItem("§cSpawn", Material.MAGMA_CREAM));
		inv.setItem(6, createItem("§cSkyWars", Material.GRASS));
		inv.setItem(17, createItem("§cFFA", Material.IRON_SWORD));
		inv.setItem(20, createItem("§cCommunity", Material.CAKE));
		inv.setItem(24, createItem("§cCityBuild", Material.GOLD_PICKAXE));

		p.openInventory(inv);
	}

	@SuppressWarnings("deprecation")
	private ItemStack createItem(final String name, final Material m) {
		final ItemStack i = new ItemStack(m);
		final ItemMeta im = i.getItemMeta();
		im.setDisplayName(name);
		i.setItemMeta(im);
		return i;
	}
}
