/*
 * Clears the chat for every online player who lacks apply.chatclear by flooding them with blank
 * lines, then announces to everyone who cleared it. Only players with that permission may run it;
 * console senders get a message and nothing more.
 */
package apply.studio.lobby.cmd;

import apply.studio.lobby.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CmdChatclear implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage("§cDieses Plugin ist nur für Spieler!");
			return true;
		}
		Player p = (Player) sender;
		if (!p.hasPermission("apply.chatclear")) {
			p.sendTitle("§8× §bChatClear §8×", "§cKeine Rechte");
			// Returning false makes Bukkit also send the command's usage text after the title.
			return false;
		}
		// 105 rounds, each sending one empty line to every online player without the permission,
		// push older messages out of view; players holding it, the sender included, keep their
		// history.
		for (int i = 0; i < 105; i++) {
			for (Player all : Bukkit.getOnlinePlayers()) {
				if (!all.hasPermission("apply.chatclear")) {
					all.sendMessage("");
				}
			}
		}
		Bukkit.broadcastMessage(Main.prefix + "§7Der Chat wurde von §e" + p.getName() + " §7geleert!");
		p.sendMessage(Main.prefix + "§8§o(Du siehst ihn noch)");
		p.sendTitle("§8× §bChatClear §8×", "§8➥ §aErfolgreich!");
		return true;
	}
}
