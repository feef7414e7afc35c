/*
 * Runs three player-only commands that store, use and remove named teleport points. The points are
 * kept in the data config from SettingsManager under warps.<name>. setwarp writes the player's
 * world name, coordinates, yaw and pitch under that section and saves the file. warp reads the
 * section back and teleports the player, and delwarp removes it.
 */
package apply.studio.lobby.items;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Warps implements CommandExecutor {
  
  /**
   * Fetched once when the executor is built, so all three commands read and write the same data
   * object.
   */
  SettingsManager settings = SettingsManager.getInstance();
  
  @Override
  public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
    // Console senders are turned away because every command needs the sender's location or needs
    // to teleport them.
    if (!(sender instanceof Player)) {
      sender.sendMessage(ChatColor.RED + "Dieses Plugin ist nur für Spieler!");
      return true;
    }
    final Player p = (Player) sender;

    if (cmd.getName().equalsIgnoreCase("setwarp")) {
        if (p.hasPermission("warp.setwarp")) {
            if (args.length == 0) {
                p.sendMessage(ChatColor.RED + "§8[§6Warp§8] §4Gib §c/setwarp <name> §4ein");
                return true;
            }
            // With /setwarp spawn, the keys written are warps.spawn.world, warps.spawn.x and so
            // on. Since the config uses the dot as its path separator, a name such as a.b ends up
            // nested under warps.a.
            settings.getData().set("warps." + args[0] + ".world", p.getLocation().getWorld().getName());
            settings.getData().set("warps." + args[0] + ".x", p.getLocation().getX());
            settings.getData().set("warps." + args[0] + ".y", p.getLocation().getY());
            settings.getData().set("warps." + args[0] + ".z", p.getLocation().getZ());
            settings.getData().set("warps." + args[0] + ".yaw", p.getLocation().getYaw());
            settings.getData().set("warps." + args[0] + ".pitch", p.getLocation().getPitch());
            // Saving after every setwarp writes the change to disk right away.
            settings.saveData();
            p.sendMessage(ChatColor.GREEN + "§7Der Warp §6" + args[0] + " §7wurde gesetzt!");
        }else{
            p.sendMessage("§cKeine Rechte!");
        }
        }

        // This branch checks no permission itself and only uses args[0]; any extra arguments are
        // ignored.
        if (cmd.getName().equalsIgnoreCase("warp")) {
            if (args.length == 0) {
                p.sendMessage(ChatColor.RED + "§8[§6Warp§8] §4Gib §c/warp <name> §4ein.");
                return true;
            }
            // A missing section means the warp was never set or has been deleted.
            if (settings.getData().getConfigurationSection("warps." + args[0]) == null) {
              p.sendMessage(ChatColor.RED + "§cSetze diesen Warp mit: §e/setwarp " + args[0]);
                return true;
            }
            // If the stored world is not loaded, getWorld returns null and the warp has to be set
            // again.
            final World w = Bukkit.getServer().getWorld(settings.getData().getString("warps." + args[0] + ".world"));
            if (w == null) {
                p.sendMessage(ChatColor.RED + "§cSetze diesen Warp mit: §e/setwarp " + args[0]);
                return true;
            }
            final double x = settings.getData().getDouble("warps." + args[0] + ".x");
            final double y = settings.getData().getDouble("warps." + args[0] + ".y");
            final double z = settings.getData().getDouble("warps." + args[0] + ".z");
            final double yaw = settings.getData().getDouble("warps." + args[0] + ".yaw");
            final double pitch = settings.getData().getDouble("warps." + args[0] + ".pitch");
            // Yaw and pitch are read back as doubles and cast to float, which is the type Location
            // takes.
            p.teleport(new Location(w, x, y, z, (float) yaw, (float) pitch));
        }
        if (cmd.getName().equalsIgnoreCase("delwarp")) {
            if (p.hasPermission("warp.delwarp")) {
                if (args.length == 0) {
                    p.sendMessage(ChatColor.RED + "§cBitte Name auswählen!");
                    return true;
                }
                if (settings.getData().getConfigurationSection("warps." + args[0]) == null) {
                    p.sendMessage(ChatColor.RED + "§cDer Warp-Punkt " + args[0] + " exestiert nicht!");
                    return true;
                }
                // Setting a path to null removes it together with all its keys, so a later /warp
                // with this name hits the missing-section message.
                settings.getData().set("warps." + args[0], null);
                settings.saveData();
                p.sendMessage(ChatColor.GREEN + "§7Der Warp §6" + args[0] + " §7wurde gelöscht!");
            }else{
                p.sendMessage("§cKeine Rechte!");
            }
        }
    // Returning true in every case means Bukkit never prints the command's usage text.
    return true;
  }
}
