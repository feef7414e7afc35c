/*
 * Sets up each joining player for the lobby with a title, a health cap, peaceful difficulty,
 * adventure mode and a spawn warp. Holders of apply.join also get a team-member join announcement
 * and may fly, while everyone else joins silently and cannot fly.
 */
package apply.studio.lobby.listener;

import org.bukkit.Difficulty;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Join
implements Listener {
    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        Player p = e.getPlayer();
        if (p.hasPermission("apply.join")) {
            e.setJoinMessage("\u00a77Das Teammitglied \u00a7c" + p.getName() + "\u00a77 hat den Server betreten!");
            p.sendTitle("\u00a7eWillkommen", "\u00a76auf unserem Netzwerk!");
            // Caps maximum health at one point, which is half a heart.
            p.setMaxHealth(1.0);
            // Changes the difficulty of the whole world, not just this player's.
            p.getWorld().setDifficulty(Difficulty.PEACEFUL);
            p.setGameMode(GameMode.ADVENTURE);
            p.setAllowFlight(true);
            // Sent as the player's chat, and the leading slash makes the server run it as a
            // command.
            p.chat("/warp spawn");
            p.setLevel(2019);
        } else {
            e.setJoinMessage("");
            p.sendTitle("\u00a7eWillkommen", "\u00a76auf unserem Netzwerk!");
            p.setMaxHealth(1.0);
            p.getWorld().setDifficulty(Difficulty.PEACEFUL);
            p.setGameMode(GameMode.ADVENTURE);
            p.setAllowFlight(false);
            p.chat("/warp spawn");
            p.setLevel(2019);
        }
    }
}
