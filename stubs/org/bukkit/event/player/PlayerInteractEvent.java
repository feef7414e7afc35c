// Stand-in for the Bukkit 1.8 API: a right-click with the item in hand.
package org.bukkit.event.player;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class PlayerInteractEvent extends PlayerEvent {
	private final ItemStack item;

	public PlayerInteractEvent(Player player, ItemStack item) {
		super(player);
		this.item = item;
	}

	public ItemStack getItem() {
		return item;
	}

	public Material getMaterial() {
		return item == null ? Material.AIR : item.getType();
	}
}
