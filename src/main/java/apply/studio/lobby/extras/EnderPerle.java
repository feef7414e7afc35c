/*
 * Reacts to projectile impacts: a player whose arrow lands is teleported to it, and 40 ticks after
 * an arrow or ender pearl hits, a named replacement is put into the shooter's inventory. Both
 * replacement items are built anew on every hit, before the projectile type is checked. The
 * delayed refills run through the scheduler with Main.plugin as owner and read the shooter from
 * the event again when they fire.
 */
package apply.studio.lobby.extras;

import apply.studio.lobby.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.EnderPearl;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class EnderPerle implements Listener {

  @EventHandler
  public void onHit(ProjectileHitEvent e) {
	// Pearl
		ItemStack Pearl = new ItemStack(Material.ENDER_PEARL);
		// These templates are created for any projectile hit, even ones that match neither branch
		// below.
		ItemMeta PearlMeta = Pearl.getItemMeta();
		PearlMeta.setDisplayName("§5§lEnder§7§l-§5§lPerle §r§7(Rechtsklick)");
		Pearl.setItemMeta(PearlMeta);
	// Arrow
		ItemStack Arrow = new ItemStack(Material.ARROW);
		ItemMeta ArrowMeta = Arrow.getItemMeta();
		ArrowMeta.setDisplayName("§5§lTeleport§7§l-§5§lBogen §r§7(Pfeil)");
		Arrow.setItemMeta(ArrowMeta);

	// Inside instanceof, Arrow names the imported entity type, not the local ItemStack of the same
	// name.
	if (e.getEntity() instanceof Arrow) {
	  if (e.getEntity().getShooter() instanceof Player) {
		Player p = (Player) e.getEntity().getShooter();
		// The player is moved to the arrow's location at the moment it hits.
		p.teleport(e.getEntity());
	  }

	  // 40 ticks is two seconds at the normal 20 ticks per second; the shooter is checked again
	  // when the task runs.
	  Bukkit.getScheduler().runTaskLater(Main.plugin, new Runnable() {
		public void run() {
		  if (e.getEntity().getShooter() instanceof Player) {
			Player shooter = (Player) e.getEntity().getShooter();
			// Slot 9 is the first main-inventory slot above the hotbar (slots 0 to 8); whatever is
			// there gets replaced.
			shooter.getInventory().setItem(9, Arrow);
		  }
		}
	  }, 40L);
	} else if (e.getEntity() instanceof EnderPearl) {
	  Bukkit.getScheduler().runTaskLater(Main.plugin, new Runnable() {
		public void run() {
		  if (e.getEntity().getShooter() instanceof Player) {
			Player shooter = (Player) e.getEntity().getShooter();
			// Slot 4 is the center of the hotbar, and the pearl overwrites whatever that slot
			// holds.
			shooter.getInventory().setItem(4, Pearl);
		  }
		}
	  }, 40L);
	}

  }

  public void onHit1(ProjectileHitEvent e) {
	// Pearl
		ItemStack Pearl = new ItemStack(Material.ENDER_PEARL);
		ItemMeta PearlMeta = Pearl.getItemMeta();
		PearlMeta.setDisplayName("§5§lEnder§7§l-§5§lPerle §r§7(Rechtsklick)");
		Pearl.setItemMeta(PearlMeta);

	if (e.getEntity() instanceof EnderPearl) {
	  Bukkit.getScheduler().runTaskLater(Main.plugin, new Runnable() {
		public void run() {
		  if (e.getEntity().getShooter() instanceof Player) {
			Player shooter = (Player) e.getEntity().getShooter();
			shooter.getInventory().setItem(4, Pearl);
		  }
		}
	  }, 40L);
	}

  }
}
