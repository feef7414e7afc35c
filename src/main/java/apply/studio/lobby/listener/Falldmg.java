/*
 * Cancels every entity damage event, not only fall damage, so damage of any cause is blocked.
 */
package apply.studio.lobby.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class Falldmg
implements Listener {
    @EventHandler
    public void onDmg(EntityDamageEvent e) {
        e.setCancelled(true);
    }
}
