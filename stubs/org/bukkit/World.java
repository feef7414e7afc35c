// Stand-in for the Bukkit 1.8 API: a flat world, STONE below the ground height and AIR above it.
package org.bukkit;

import org.bukkit.block.Block;

public class World {
	public static final int GROUND = 64;

	private final String name;
	private Difficulty difficulty = Difficulty.NORMAL;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Difficulty getDifficulty() {
		return difficulty;
	}

	public void setDifficulty(Difficulty difficulty) {
		this.difficulty = difficulty;
	}

	public Location getSpawnLocation() {
		return new Location(this, 0.5, GROUND, 0.5, 0, 0);
	}

	public Block getBlockAt(int x, int y, int z) {
		// Blocks carry only a type, no position.
		return new Block(y < GROUND ? Material.STONE : Material.AIR);
	}
}
