// Stand-in for the Bukkit 1.8 API.
package org.bukkit.event.entity;

import org.bukkit.event.Event;

/**
 * Here it carries no player, drops or message.
 */
public class PlayerDeathEvent extends Event {
	private boolean keepInventory, keepLevel;

	public boolean getKeepInventory() {
		return keepInventory;
	}

	public void setKeepInventory(boolean keepInventory) {
		this.keepInventory = keepInventory;
	}

	public boolean getKeepLevel() {
		return keepLevel;
	}

	public void setKeepLevel(boolean keepLevel) {
		this.keepLevel = keepLevel;
	}
}
