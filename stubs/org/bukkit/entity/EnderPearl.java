// Stand-in for the Bukkit 1.8 API.
package org.bukkit.entity;

import org.bukkit.Location;

public class EnderPearl extends Projectile {
	public EnderPearl(Player shooter, Location location) {
		super(shooter, location);
	}
}
