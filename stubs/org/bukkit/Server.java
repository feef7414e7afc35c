// Stand-in for a Minecraft 1.8 server: loads the plug-in named by plugin.yml, then plays one action a line
// from standard input and prints what the players receive.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileDescriptor;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.EnderPearl;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.Event;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PrintStream out;
	private final World world = new World("world");
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			print("[console] " + message);
		}

		public boolean hasPermission(String permission) {
			return true;
		}

		public String getName() {
			return "CONSOLE";
		}
	};

	// Loads the plug-in as a server would: plugin.yml names the main class and the commands.
	public Server(File folder, PrintStream out) throws Exception {
		this.out = out;
		Bukkit.setServer(this);
		Map<String, Object> description;
		try (InputStream in = Server.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		@SuppressWarnings("unchecked")
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
		for (Map.Entry<String, Map<String, Object>> command : declared.entrySet()) {
			Object usage = command.getValue() == null ? null : command.getValue().get("usage");
			commands.put(command.getKey(), new PluginCommand(command.getKey(), usage == null ? "/" + command.getKey() : usage.toString()));
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(new File(folder, "plugins/" + description.get("name")));
		print("Enabling " + description.get("name") + " v" + description.get("version"));
		// Only onEnable is called. A Bukkit server calls onLoad first and onDisable on shutdown,
		// and the stop action here does neither.
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
		Server server = new Server(new File(args.length > 0 ? args[0] : "target/server"), out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null && server.run(line); line = in.readLine()) {
		}
	}

	public void print(String line) {
		out.println(line);
	}

	// One action of the README's list; false after stop.
	public boolean run(String line) {
		String[] words = line.trim().split(" +");
		Player p = players.get(words.length > 1 ? words[1] : "");
		try {
			switch (words[0]) {
			case "join":
				p = new Player(words[1], new HashSet<>(Arrays.asList(words).subList(2, words.length)), world.getSpawnLocation());
				players.put(words[1], p);
				PlayerJoinEvent join = new PlayerJoinEvent(p, "§e" + words[1] + " joined the game");
				pluginManager.callEvent(join);
				if (!join.getJoinMessage().isEmpty()) {
					broadcastMessage(join.getJoinMessage());
				}
				break;
			case "chat":
				p.chat(line.replaceFirst("^\\s*\\S+\\s+\\S+ ", ""));
				break;
			case "console":
				dispatchCommand(console, line.replaceFirst("^\\s*\\S+ +", ""));
				break;
			case "use":
				pluginManager.callEvent(new PlayerInteractEvent(p, p.getInventory().getItem(Integer.parseInt(words[2]))));
				break;
			case "click":
				Inventory clicked = p.getOpenInventory() != null ? p.getOpenInventory() : p.getInventory();
				int slot = Integer.parseInt(words[2]);
				if (passes(new InventoryClickEvent(p, clicked.getItem(slot)))) {
					clicked.setItem(slot, null);
				}
				break;
			case "jump":
				if (p.getAllowFlight() && passes(new PlayerToggleFlightEvent(p))) {
					p.setFlying(true);
				}
				break;
			case "move":
				p.teleport(new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]),
						words.length > 5 ? Float.parseFloat(words[5]) : 0, words.length > 6 ? Float.parseFloat(words[6]) : 0));
				break;
			case "shoot":
				shoot(p, Integer.parseInt(words[2]), new Location(world, Double.parseDouble(words[3]), Double.parseDouble(words[4]),
						Double.parseDouble(words[5]), 0, 0));
				break;
			case "tick":
				for (int i = Integer.parseInt(words[1]); i > 0; i--) {
					scheduler.tick();
				}
				break;
			case "damage":
				pluginManager.callEvent(new EntityDamageEvent());
				break;
			case "hit":
				pluginManager.callEvent(new EntityDamageByEntityEvent());
				break;
			case "hunger":
				pluginManager.callEvent(new FoodLevelChangeEvent());
				break;
			case "die":
				PlayerDeathEvent death = new PlayerDeathEvent();
				pluginManager.callEvent(death);
				if (!death.getKeepInventory()) {
					p.getInventory().clear();
				}
				if (!death.getKeepLevel()) {
					p.setLevel(0);
				}
				break;
			case "drop":
				if (passes(new PlayerDropItemEvent(p))) {
					p.getInventory().setItem(Integer.parseInt(words[2]), null);
				}
				break;
			case "pickup":
				pluginManager.callEvent(new PlayerPickupItemEvent(p));
				break;
			case "spawn":
				if (passes(new CreatureSpawnEvent())) {
					print("a " + words[1] + " spawned");
				}
				break;
			case "show":
				show(p);
				break;
			case "stop":
				return false;
			default:
				print("unknown action: " + line);
			}
		} catch (RuntimeException e) {
			print("cannot do \"" + line + "\": " + e);
		}
		return true;
	}

	private boolean passes(Event event) {
		pluginManager.callEvent(event);
		return !event.isCancelled();
	}

	// A bow uses up an arrow of the inventory; a thrown pearl takes its thrower to where it lands.
	private void shoot(Player p, int slot, Location at) {
		ItemStack item = p.getInventory().getItem(slot);
		int arrow = p.getInventory().first(Material.ARROW);
		Projectile shot;
		if (item != null && item.getType() == Material.BOW && arrow >= 0) {
			p.getInventory().setItem(arrow, null);
			shot = new Arrow(p, at);
		} else if (item != null && item.getType() == Material.ENDER_PEARL) {
			p.getInventory().setItem(slot, null);
			p.teleport(at);
			shot = new EnderPearl(p, at);
		} else {
			print(p.getName() + " has nothing to shoot");
			return;
		}
		pluginManager.callEvent(new ProjectileHitEvent(shot));
	}

	private void show(Player p) {
		List<String> unseen = new ArrayList<>();
		for (Player other : players.values()) {
			if (!p.canSee(other)) {
				unseen.add(other.getName());
			}
		}
		print(p.getName() + " at " + p.getLocation() + ", " + p.getGameMode() + ", flying " + p.isFlying() + ", may fly "
				+ p.getAllowFlight() + ", level " + p.getLevel() + ", max health " + p.getMaxHealth() + ", velocity "
				+ p.getVelocity() + ", does not see " + unseen + ", difficulty " + world.getDifficulty());
		if (p.getOpenInventory() != null) {
			print("open " + p.getOpenInventory());
		}
		print("own " + p.getInventory());
	}

	// An exception in an executor is logged and the sender told, as a server does.
	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		try {
			return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (RuntimeException e) {
			print("Unhandled exception executing command '" + line + "': " + e);
			sender.sendMessage("§cAn internal error occurred while attempting to perform this command");
			return false;
		}
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	/**
	 * Matches exact names only; Bukkit 1.8 also falls back to an online player whose name starts
	 * with the given text.
	 */
	public Player getPlayer(String name) {
		return players.get(name);
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	/**
	 * Only one world exists here, and any other name gives null.
	 */
	public World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	/**
	 * Sends to every player and the console and returns nothing. Bukkit instead returns the number
	 * of recipients and sends only to holders of the user broadcast permission.
	 */
	public void broadcastMessage(String message) {
		for (Player p : players.values()) {
			p.sendMessage(message);
		}
		console.sendMessage(message);
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}
}
