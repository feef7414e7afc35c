package apply.studio.lobby.items;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Handles clicks in any inventory and picks the action only by the clicked item's display name, so
 * the names here must match the menu items character for character, colour codes included.
 */
public class InvClick implements Listener
{
    @EventHandler
    public void onClick(InventoryClickEvent e)
    {
        Player p = (Player) e.getWhoClicked();
        // Guards against clicks on empty slots, where the current item is null or air, and on items
        // without a display name to compare, such as blocks taken in edit mode.
        if(p instanceof Player && e.getCurrentItem() != null && !e.getCurrentItem().getType().equals(Material.AIR)
                && e.getCurrentItem().getItemMeta().hasDisplayName())
        {
            // The chosen bow goes into hotbar slot 4 and its arrow into slot 9, the first slot
            // past the hotbar, so slot 4's previous item is replaced.
            if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§cTeleport§7-§cBogen"))
            {
                ItemStack Arrow = new ItemStack(Material.ARROW);
                ItemMeta ArrowMeta = Arrow.getItemMeta();
                ArrowMeta.setDisplayName("§5§lTeleport§7§l-§5§lBogen §r§7(Pfeil)");
                Arrow.setItemMeta(ArrowMeta);

                ItemStack TP = new ItemStack(Material.BOW);
                ItemMeta TPMeta = TP.getItemMeta();
                TPMeta.setDisplayName("§5§lTeleport§7§l-§5§lBogen §r§7(Rechtsklick)");
                TP.setItemMeta(TPMeta);

                p.getInventory().setItem(4, TP);
                p.getInventory().setItem(9, Arrow);
                p.closeInventory();
                p.updateInventory();
                // Cancelling keeps the clicked menu item from being taken out of the inventory.
                e.setCancelled(true);
            }else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§cEnder§7-§cPerle"))
            {
                ItemStack Inv = new ItemStack(Material.ENDER_PEARL);
                ItemMeta InvMeta = Inv.getItemMeta();
                InvMeta.setDisplayName("§5§lEnder§7§l-§5§lPerle §r§7(Rechtsklick)");
                Inv.setItemMeta(InvMeta);
                p.getInventory().setItem(4, Inv);
                p.closeInventory();
                p.updateInventory();
                e.setCancelled(true);
            }else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§cSpawn"))
            {
                e.setCancelled(true);
                p.chat("/warp spawn");
                p.sendTitle("§8× §c§lNavigator §8×", "§8➥  §cSpawn");
            }else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§cKnockOut"))
            {
                e.setCancelled(true);
                p.chat("/warp knockout");
                p.sendTitle("§8× §c§lNavigator §8×", "§8➥  §cKnockOut");
            }else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§cBedWars"))
            {
                e.setCancelled(true);
                p.chat("/warp bedwars");
                p.sendTitle("§8× §c§lNavigator §8×", "§8➥  §cBedWars");
            }else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§cFFA"))
            {
                e.setCancelled(true);
                p.chat("/warp ffa");
                p.sendTitle("§8× §c§lNavigator §8×", "§8➥  §cFFA");
            }else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§cCommunity"))
            {
                e.setCancelled(true);
                p.chat("/warp community");
                p.sendTitle("§8× §c§lNavigator §8×", "§8➥  §cCommunity");
            }else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§cCityBuild"))
            {
                e.setCancelled(true);
                p.chat("/warp citybuild");
                p.sendTitle("§8× §c§lNavigator §8×", "§8➥  §cCityBuild");
            }else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§cSkyWars"))
            {
                e.setCancelled(true);
                p.chat("/warp skywars");
                p.sendTitle("§8× §c§lNavigator §8×", "§8➥  §cSkyWars");
            }
            else {
                e.setCancelled(true);
                p.closeInventory();
                p.updateInventory();
            }
        }
    }
}
