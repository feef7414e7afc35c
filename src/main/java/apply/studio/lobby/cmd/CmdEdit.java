/*
 * Toggles a player with apply.edit between adventure and creative mode. Switching to creative
 * empties the inventory and allows flight; switching back to adventure rebuilds the named lobby
 * hotbar, whose contents depend on apply.inv. Each switch shows the player a title and logs to the
 * console. Players without apply.edit only see a refusal title, and console senders get a message
 * instead.
 */
package apply.studio.lobby.cmd;

import apply.studio.lobby.Main;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CmdEdit implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage("§cDieses Plugin ist nur für Spieler!");
			return true;
		}
		Player p = (Player) sender;
		if (p.hasPermission("apply.edit")) {
			// Only adventure and creative are handled; a player in survival or spectator mode gets
			// no change and no message.
			if (p.getGameMode().equals(GameMode.ADVENTURE)) {
				p.setGameMode(GameMode.CREATIVE);
				p.setAllowFlight(true);
				// The lobby items are removed so the editor starts creative mode with an empty
				// inventory.
				p.getInventory().clear();
				// updateInventory pushes the changed contents to the client straight away.
				p.updateInventory();
				p.sendTitle("§8× §aEditmodus §8×", "§8➥ §aAktiviert");
				Bukkit.getConsoleSender()
						.sendMessage(Main.prefix + "§7Der Spieler §c" + p.getName() + " §7ist nun im §cEdit§7-§cModus§7!");
			} else if (p.getGameMode().equals(GameMode.CREATIVE)) {
				// Clearing first means nothing picked up in creative stays next to the rebuilt
				// hotbar.
				p.getInventory().clear();
				p.setGameMode(GameMode.ADVENTURE);
				// Navigator
					ItemStack Navigator = new ItemStack(Material.RECORD_12);
					// Each item follows the same steps: take its meta, set a colored display name,
					// write the meta back so the name sticks.
					ItemMeta NavigatorMeta = Navigator.getItemMeta();
					NavigatorMeta.setDisplayName("§c§lNavigator §r§7(Rechtsklick)");
					Navigator.setItemMeta(NavigatorMeta);
				// Gadget
					ItemStack Gad = new ItemStack(Material.FIREWORK_CHARGE);
					ItemMeta GadMeta = Gad.getItemMeta();
					GadMeta.setDisplayName("§d§lGadget §r§7(Rechtsklick)");
					Gad.setItemMeta(GadMeta);
				// Flug
					ItemStack Flug = new ItemStack(Material.FEATHER);
					ItemMeta FlugMeta = Flug.getItemMeta();
					FlugMeta.setDisplayName("§f§lFliegen §r§7(Rechtsklick)");
					Flug.setItemMeta(FlugMeta);
				// SilentLobby
					ItemStack SL = new ItemStack(Material.TNT);
					ItemMeta SLMeta = SL.getItemMeta();
					SLMeta.setDisplayName("§4§lSilentLobby §r§7(Rechtsklick)");
					SL.setItemMeta(SLMeta);

				// Hide Off
					ItemStack HideOff = new ItemStack(Material.BLAZE_ROD);
					ItemMeta HideOffMeta = HideOff.getItemMeta();
					HideOffMeta.setDisplayName("§6§lVerstecker §r§7(Rechtsklick)");
					HideOff.setItemMeta(HideOffMeta);

					// Players with apply.inv get the full hotbar; others only get navigator, gadget
					// and hider in slots 1, 4 and 7.
					if (p.hasPermission("apply.inv")) {
						p.getInventory().setItem(1, Navigator);
						p.getInventory().setItem(3, Flug);
						p.getInventory().setItem(5, SL);
						p.getInventory().setItem(7, HideOff);
						p.getInventory().setItem(4, Gad);
					} else {
						p.getInventory().setItem(1, Navigator);
						p.getInventory().setItem(4, Gad);
						p.getInventory().setItem(7, HideOff);
					}
				// Sends the rebuilt hotbar to the client before the title is shown.
				p.updateInventory();
				p.sendTitle("§8× §aEditmodus §8×", "§8➥ §cDeaktivert");
				Bukkit.getConsoleSender().sendMessage(
						Main.prefix + "§7Der Spieler §c" + p.getName() + " §7ist nun nicht mehr im §cEdit§7-§cModus§7!");
			}
		} else {
			p.sendTitle("§8× §aEditmodus §8×", "§cKeine Rechte");
		}
		// Every path returns true, so Bukkit never prints the usage text for this command.
		return true;
	}
}
