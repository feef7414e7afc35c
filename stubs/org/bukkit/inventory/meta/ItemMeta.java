// Stand-in for the Bukkit 1.8 API.
package org.bukkit.inventory.meta;

/**
 * A class, not Bukkit's interface.
 */
public class ItemMeta {
	private String displayName;

	public boolean hasDisplayName() {
		return displayName != null;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}
}
