/*
 * Cancels all damage one entity deals to another, including player hits, mob attacks and
 * projectiles.
 */
package apply.studio.lobby.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class Hit
implements Listener {
    @EventHandler
    public void onHit(EntityDamageByEntityEvent e) {
        e.setCancelled(true);
    }
}
