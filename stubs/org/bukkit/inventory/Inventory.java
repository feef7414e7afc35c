// Stand-in for the Bukkit 1.8 API: a titled row of slots.
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.Material;

/**
 * A class here; Bukkit's is an interface made by the server.
 */
public class Inventory {
	private final String title;
	private final ItemStack[] items;

	public Inventory(int size, String title) {
		this.title = title;
		items = new ItemStack[size];
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	public void clear() {
		Arrays.fill(items, null);
	}

	public int first(Material material) {
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null && items[i].getType() == material) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder("\"" + title + "\" (" + items.length + "):");
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null) {
				s.append(' ').append(i).append(' ').append(items[i]).append(';');
			}
		}
		return s.toString();
	}
}
