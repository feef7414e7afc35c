// Stand-in for the Bukkit 1.8 API: the materials the plug-in and the stand-in world use.
package org.bukkit;

public enum Material {
	AIR, STONE, GRASS, BED, CAKE, MAGMA_CREAM, STICK, BLAZE_ROD, FEATHER, TNT, REDSTONE_BLOCK, RECORD_12,
	FIREWORK_CHARGE, ENDER_PEARL, BOW, ARROW, IRON_SWORD, GOLD_PICKAXE
}
