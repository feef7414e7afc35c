// Stand-in for the Bukkit 1.8 API: one item; its meta is handed out and taken back as a copy.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private String displayName;

	public ItemStack(Material type) {
		this.type = type;
	}

	public Material getType() {
		return type;
	}

	/**
	 * Unlike Bukkit, AIR gets meta too.
	 */
	public ItemMeta getItemMeta() {
		ItemMeta meta = new ItemMeta();
		meta.setDisplayName(displayName);
		return meta;
	}

	public void setItemMeta(ItemMeta meta) {
		displayName = meta.getDisplayName();
	}

	@Override
	public String toString() {
		return displayName == null ? type.toString() : type + " " + displayName;
	}
}
