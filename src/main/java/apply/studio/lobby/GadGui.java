/*
 * Builds a three-row chest menu for the player given at construction and shows it to them,
 * offering a bow and an ender pearl with colored names. Each openGUI call makes a fresh inventory
 * with no holder and only this title, fills it through createItem, then opens it.
 */
package apply.studio.lobby;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GadGui {

	private final static String GUI_Name = "§cWähle dein Gadget aus...";
	private final Player p;

	public GadGui(final Player p) {
		this.p = p;
	}

	public void openGUI() {
		// 27 slots are three rows of nine, so slots 10 and 16 sit in the middle row, second and
		// eighth column.
		final Inventory inv = Bukkit.createInventory(null, 27, GUI_Name);

		inv.setItem(10, createItem("§cTeleport§7-§cBogen", Material.BOW));
		inv.setItem(16, createItem("§cEnder§7-§cPerle", Material.ENDER_PEARL));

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
