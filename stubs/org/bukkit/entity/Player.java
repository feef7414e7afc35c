// Stand-in for the Bukkit 1.8 API: an online player of the stand-in server, who prints what he receives.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.util.Vector;

public class Player extends Entity implements CommandSender {
	private final String name;
	private final Set<String> permissions;
	private final Set<Player> hidden = new HashSet<>();
	private final Inventory inventory = new Inventory(36, "Inventar");
	private Inventory openInventory;
	private GameMode gameMode = GameMode.SURVIVAL;
	private boolean allowFlight, flying;
	private int level;
	private double maxHealth = 20;
	private Vector velocity = new Vector(0, 0, 0);

	public Player(String name, Set<String> permissions, Location location) {
		super(location);
		this.name = name;
		this.permissions = permissions;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public boolean hasPermission(String permission) {
		// Only the given set counts here; Bukkit also grants ops and permission defaults.
		return permissions.contains(permission);
	}

	@Override
	public void sendMessage(String message) {
		Bukkit.getServer().print(name + " <- " + message);
	}

	public void sendTitle(String title, String subtitle) {
		Bukkit.getServer().print(name + " title: " + title + " | " + subtitle);
	}

	// A line starting with / is a command; other chat reaches everyone unless a handler cancels it.
	public void chat(String message) {
		if (message.startsWith("/")) {
			Bukkit.getServer().dispatchCommand(this, message.substring(1));
			return;
		}
		PluginManager events = Bukkit.getServer().getPluginManager();
		AsyncPlayerChatEvent async = new AsyncPlayerChatEvent(this, message);
		events.callEvent(async);
		PlayerChatEvent sync = new PlayerChatEvent(this);
		sync.setCancelled(async.isCancelled());
		events.callEvent(sync);
		if (!sync.isCancelled()) {
			Bukkit.broadcastMessage("<" + name + "> " + message);
		}
	}

	@Override
	public void teleport(Location to) {
		super.teleport(to);
		Bukkit.getServer().print(name + " teleported to " + to);
	}

	public Inventory getInventory() {
		return inventory;
	}

	/**
	 * Empty here; Bukkit resends the inventory to the client.
	 */
	public void updateInventory() {
	}

	/**
	 * Null here before any open and after closing; Bukkit always gives a view.
	 */
	public Inventory getOpenInventory() {
		return openInventory;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		Bukkit.getServer().print(name + " opens " + inventory);
	}

	public void closeInventory() {
		openInventory = null;
		Bukkit.getServer().print(name + " closes the inventory");
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
		flying &= flight;
	}

	public boolean isFlying() {
		return flying;
	}

	/**
	 * No check here; Bukkit throws when flight is not allowed.
	 */
	public void setFlying(boolean value) {
		flying = value;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public double getMaxHealth() {
		return maxHealth;
	}

	public void setMaxHealth(double health) {
		maxHealth = health;
	}

	/**
	 * Hands out the stored object, so changing it changes the player's; Bukkit returns a copy.
	 */
	public Vector getVelocity() {
		return velocity;
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
	}

	public boolean canSee(Player player) {
		return !hidden.contains(player);
	}

	public void hidePlayer(Player player) {
		hidden.add(player);
	}

	public void showPlayer(Player player) {
		hidden.remove(player);
	}
}
