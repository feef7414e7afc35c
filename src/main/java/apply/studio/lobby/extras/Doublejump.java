package apply.studio.lobby.extras;

import apply.studio.lobby.Main;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerToggleFlightEvent;
import org.bukkit.util.Vector;

public class Doublejump implements Listener {

  @EventHandler
  public void onDoublejump(PlayerToggleFlightEvent e) {
	Player p = e.getPlayer();
	// Editors in creative fly freely.
	if (p.getGameMode() == GameMode.CREATIVE) {
	  return;
	}
	if (p.hasPermission("lobby.doublejump")) {
	  // Flight toggling is cancelled outside creative, so pressing jump twice never makes the
	  // player actually fly.
	  e.setCancelled(true);
	  // The launch only happens when the block three below the feet is solid, which blocks
	  // repeated jumps in mid-air.
	  if (p.getLocation().subtract(0, 3, 0).getBlock().getType() != Material.AIR) {
		// Direction times 3 with Y set to 1, then normalized: the push has length 1 and points
		// forward and upward.
		Vector v = p.getLocation().getDirection().multiply(3).setY(1).normalize();
		p.setVelocity(v);
	  } else {
		p.sendMessage(Main.prefix + "§cBitte warte einen Augenblick!");
	  }
	} else {
	  e.setCancelled(true);
	  p.sendMessage("§cKeine Rechte für den DoubleJump!");
	}
  }
}
