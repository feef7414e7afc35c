// Stand-in for the Bukkit 1.8 API: anything with a location in the stand-in world.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public abstract class Entity {
	private Location location;

	protected Entity(Location location) {
		this.location = location.clone();
	}

	public Location getLocation() {
		return location.clone();
	}

	public World getWorld() {
		return location.getWorld();
	}

	/**
	 * Returns void; Bukkit's teleport returns boolean.
	 */
	public void teleport(Location to) {
		location = to.clone();
	}

	public void teleport(Entity to) {
		teleport(to.getLocation());
	}
}
