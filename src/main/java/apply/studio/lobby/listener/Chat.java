/*
 * Limits lobby chat to players with the apply.premium permission and answers the message "#apply"
 * with an info block. The two handlers listen to different chat events and share no state.
 */
package apply.studio.lobby.listener;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerChatEvent;

public class Chat
implements Listener {
    @EventHandler
    public void onChat(PlayerChatEvent e) {
        Player p = e.getPlayer();
        // Without the permission, the message is cancelled and the player gets a German notice
        // naming the Premium rank.
        if (!p.hasPermission("apply.premium")) {
            e.setCancelled(true);
            p.sendMessage("\u00a77Du ben\u00f6tigst den \u00a76Premium\u00a77-\u00a76Rang \u00a77um in der Lobby schreiben zu k\u00f6nnen!");
        }
    }

    @EventHandler
    public void onAsyncChat(AsyncPlayerChatEvent e) {
        Player p = e.getPlayer();
        String msg = e.getMessage();
        // Case is ignored, so "#APPLY" also matches, and cancelling keeps the text from being
        // broadcast.
        if (msg.equalsIgnoreCase("#apply")) {
            e.setCancelled(true);
            p.sendMessage("");
            p.sendMessage(" \u00a7cApplyLobby \u00a78- \u00a7cLobbySystem");
            p.sendMessage("\u00a7eMade by ExampleStudio. \u00a78(ExampleDev)");
            p.sendMessage("");
        }
    }

}
