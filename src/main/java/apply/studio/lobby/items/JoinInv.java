/*
 * Clears a joining player's inventory and fills the hotbar with the named lobby items that
 * InvClick matches by display name. Every player gets the navigator in slot 1, the gadget item in
 * slot 4 and the Verstecker blaze rod in slot 7. Players with apply.inv also get the flight
 * feather in slot 3 and the silent lobby TNT in slot 5.
 */
package apply.studio.lobby.items;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class JoinInv implements Listener
{
    @EventHandler
    public void onJoin(PlayerJoinEvent e)
    {
        Player p = e.getPlayer();

        // Clearing first removes anything left in the inventory, such as a gadget taken last time,
        // so only the items below remain.
        p.getInventory().clear();

        ItemStack Navigator = new ItemStack(Material.RECORD_12);
        ItemMeta NavigatorMeta = Navigator.getItemMeta();
        NavigatorMeta.setDisplayName("§c§lNavigator §r§7(Rechtsklick)");
        Navigator.setItemMeta(NavigatorMeta);

        ItemStack Gad = new ItemStack(Material.FIREWORK_CHARGE);
        ItemMeta GadMeta = Gad.getItemMeta();
        GadMeta.setDisplayName("§d§lGadget §r§7(Rechtsklick)");
        Gad.setItemMeta(GadMeta);

        ItemStack Flug = new ItemStack(Material.FEATHER);
        ItemMeta FlugMeta = Flug.getItemMeta();
        FlugMeta.setDisplayName("§f§lFliegen §r§7(Rechtsklick)");
        Flug.setItemMeta(FlugMeta);

        ItemStack SL = new ItemStack(Material.TNT);
        ItemMeta SLMeta = SL.getItemMeta();
        SLMeta.setDisplayName("§4§lSilentLobby §r§7(Rechtsklick)");
        SL.setItemMeta(SLMeta);

        ItemStack HideOff = new ItemStack(Material.BLAZE_ROD);
        ItemMeta HideOffMeta = HideOff.getItemMeta();
        HideOffMeta.setDisplayName("§6§lVerstecker §r§7(Rechtsklick)");
        HideOff.setItemMeta(HideOffMeta);

        // The same permission check and slot layout appear again in InvClick's Verstecker
        // branches, so any change here has to be made there too to keep the two in step.
        if(p.hasPermission("apply.inv"))
        {
            p.getInventory().setItem(1, Navigator);
            p.getInventory().setItem(4, Gad);
            p.getInventory().setItem(3, Flug);
            p.getInventory().setItem(5, SL);
            // Players start with the blaze rod, meaning everyone is visible; InvClick swaps it
            // for the stick when players are hidden.
            p.getInventory().setItem(7, HideOff);

        }else{
            p.getInventory().setItem(1, Navigator);
            p.getInventory().setItem(4, Gad);
            p.getInventory().setItem(7, HideOff);
        }
        // updateInventory resends the inventory so the client shows the new items at once.
        p.updateInventory();
    }
}
