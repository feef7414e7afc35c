// Stand-in for the Bukkit 1.8 API: colour codes that print as § and their code.
package org.bukkit;

public enum ChatColor {
	/**
	 * Two colours only.
	 */
	RED('c'), GREEN('a');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "§" + code;
	}
}
