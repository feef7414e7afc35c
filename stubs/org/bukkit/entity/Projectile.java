// Stand-in for the Bukkit 1.8 API: a shot projectile and who shot it.
package org.bukkit.entity;

import org.bukkit.Location;

public abstract class Projectile extends Entity {
	private final Player shooter;

	protected Projectile(Player shooter, Location location) {
		super(location);
		this.shooter = shooter;
	}

	public Player getShooter() {
		return shooter;
	}
}
