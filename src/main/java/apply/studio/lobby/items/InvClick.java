/*
 * Turns lobby menu clicks and hotbar item use into actions. Clicks on named items in an open
 * inventory either place a gadget item (teleport bow with arrow, or ender pearl) in hotbar slot 4
 * or send the player to a warp by chatting a /warp command. Use of a named held item opens the
 * gadget or navigator menu, toggles flight, or flips one of two visibility toggles. Each toggle
 * keeps its state only in the material of the item in its slot: TNT or redstone block in slot 5,
 * blaze rod or stick in slot 7. Items are rebuilt on every interaction with the same names and
 * materials JoinInv hands out, so the name checks keep matching.
 */
package apply.studio.lobby.items;

import apply.studio.lobby.GadGui;
import apply.studio.lobby.NavGui;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Handles clicks in any inventory and picks the action only by the clicked item's display name, so
 * the names here must match the menu items character for character, colour codes included.
 * Interactions with the lobby hotbar items likewise pick the action from the held item's display
 * name.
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
            if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§cTeleport§7-§cBogen"))
            {
                // The bow needs an arrow in the inventory to shoot, so one arrow is handed out
                // with it.
                ItemStack Arrow = new ItemStack(Material.ARROW);
                ItemMeta ArrowMeta = Arrow.getItemMeta();
                ArrowMeta.setDisplayName("§5§lTeleport§7§l-§5§lBogen §r§7(Pfeil)");
                Arrow.setItemMeta(ArrowMeta);

                ItemStack TP = new ItemStack(Material.BOW);
                ItemMeta TPMeta = TP.getItemMeta();
                TPMeta.setDisplayName("§5§lTeleport§7§l-§5§lBogen §r§7(Rechtsklick)");
                TP.setItemMeta(TPMeta);

                // Slot 4 holds the gadget item from JoinInv, so picking a gadget replaces it. Slot
                // 9 is the first storage slot above the hotbar, which keeps the arrow off the
                // hotbar.
                p.getInventory().setItem(4, TP);
                p.getInventory().setItem(9, Arrow);
                p.closeInventory();
                // updateInventory resends the inventory to the client so the new items show up
                // right after the menu closes.
                p.updateInventory();
                // Cancelling keeps the clicked menu item from being picked up out of the menu.
                e.setCancelled(true);
            }else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§cEnder§7-§cPerle"))
            {
                ItemStack Pearl = new ItemStack(Material.ENDER_PEARL);
                ItemMeta PearlMeta = Pearl.getItemMeta();
                PearlMeta.setDisplayName("§5§lEnder§7§l-§5§lPerle §r§7(Rechtsklick)");
                Pearl.setItemMeta(PearlMeta);
                // The pearl replaces the gadget item in slot 4 the same way the bow does, but no
                // extra item is given.
                p.getInventory().setItem(4, Pearl);
                p.closeInventory();
                p.updateInventory();
                e.setCancelled(true);
            }else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§cSpawn"))
            {
                e.setCancelled(true);
                // Chatting a message that starts with a slash runs it as the player's command. For
                // example, the Spawn item runs /warp spawn, which the Warps executor resolves from
                // the warps.spawn section. The command's own checks and messages therefore apply.
                p.chat("/warp spawn");
                // Both the title and the subtitle are shown right after the command runs, whether
                // or not the warp exists.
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
                // Any other named item is also cancelled, including the lobby items in the
                // player's own inventory. Clicking them closes the inventory instead of moving
                // them.
                e.setCancelled(true);
                p.closeInventory();
                p.updateInventory();
            }
        }
    }

    /**
     * Bukkit's event dispatch does not use the boolean result; each return only ends the handler
     * early.
     */
    @EventHandler
    public boolean onClick(PlayerInteractEvent e)
    {
        Player p = e.getPlayer();
        if(p instanceof Player) {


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

            // The name matches SL's, so the material alone tells the two silent lobby states
            // apart: TNT means off and a redstone block means on.
            ItemStack SLON = new ItemStack(Material.REDSTONE_BLOCK);
            ItemMeta SLONMeta = SLON.getItemMeta();
            SLONMeta.setDisplayName("§4§lSilentLobby §r§7(Rechtsklick)");
            SLON.setItemMeta(SLONMeta);

            // The Verstecker pair works the same way: a blaze rod means everyone is visible and a
            // stick means others are hidden.
            ItemStack HideOn = new ItemStack(Material.STICK);
            ItemMeta HideOnMeta = HideOn.getItemMeta();
            HideOnMeta.setDisplayName("§6§lVerstecker §r§7(Rechtsklick)");
            HideOn.setItemMeta(HideOnMeta);

            ItemStack HideOff = new ItemStack(Material.BLAZE_ROD);
            ItemMeta HideOffMeta = HideOff.getItemMeta();
            HideOffMeta.setDisplayName("§6§lVerstecker §r§7(Rechtsklick)");
            HideOff.setItemMeta(HideOffMeta);

            // Bows are left out so that shooting the teleport bow never reaches the menu branches, and
            // items without a display name have none to compare.
            if (p instanceof Player && !e.getMaterial().equals(Material.AIR) && !e.getMaterial().equals(Material.BOW)
                    && e.getItem().getItemMeta().hasDisplayName()) {

                // The kind of action is not checked, so a left click fires these branches as well
                // as a right click.
                if (e.getItem().getItemMeta().getDisplayName().equals("§d§lGadget §r§7(Rechtsklick)")) {
                    new GadGui(p).openGUI();
                } else if (e.getItem().getItemMeta().getDisplayName().equals("§f§lFliegen §r§7(Rechtsklick)")) {
                    // The toggle is based on isFlying, not on allowFlight. A player who is allowed
                    // to fly but is standing on the ground gets flight turned on and starts
                    // flying.
                    if (p.hasPermission("apply.fly")) {
                        if (!p.isFlying()) {
                            p.setAllowFlight(true);
                            p.setFlying(true);
                            p.sendTitle("§8× §3Flugmodus §8×", "§8➥ §aAktiviert");
                        } else {
                            p.setAllowFlight(false);
                            p.setFlying(false);
                            p.sendTitle("§8× §3Flugmodus §8×", "§8➥ §cDeaktiviert");
                        }
                    } else {
                        p.sendTitle("§8× §3Flugmodus §8×", "§cKeine Rechte");
                    }
                } else if (e.getItem().getItemMeta().getDisplayName().equals("§c§lNavigator §r§7(Rechtsklick)")) {
                    new NavGui(p).openGUI();
                } else if (e.getItem().getItemMeta().getDisplayName().equals("§6§lDein Inventar §r§7(Rechtsklick)")) {
                    // Only shows a title; nothing else happens for this item.
                    p.sendTitle("§cComing", "§cSoon...");
                } else if (e.getItem().getItemMeta().getDisplayName().equals("§4§lSilentLobby §r§7(Rechtsklick)")) {
                    if (e.getItem().getType().equals(Material.TNT)) {
                        // Hiding works both ways here: p stops seeing each online player, and each
                        // of them stops seeing p. Since p is online too, the loop runs at least
                        // once, so slot 5 always gets the redstone block and the title always
                        // appears.
                        for (Player enlinea : Bukkit.getOnlinePlayers()) {
                            p.hidePlayer(enlinea);
                            enlinea.hidePlayer(p);
                            p.getInventory().setItem(5, SLON);
                            p.sendTitle("§8× §4SilentLobby §8×", "§8➥ §aBetreten");
                        }
                        return false;
                    } else if (e.getItem().getType().equals(Material.REDSTONE_BLOCK)) {
                        for (Player enlinea : Bukkit.getOnlinePlayers()) {
                            // Showing works both ways and gives back the TNT in slot 5, undoing
                            // the branch above.
                            p.showPlayer(enlinea);
                            enlinea.showPlayer(p);
                            p.getInventory().setItem(5, SL);
                            p.sendTitle("§8× §4SilentLobby §8×", "§8➥ §cVerlassen");
                        }
                        return false;
                    }
                } else if (e.getItem().getItemMeta().getDisplayName().equals("§6§lVerstecker §r§7(Rechtsklick)")) {
                    if (e.getItem().getType().equals(Material.BLAZE_ROD)) {
                        // Clearing first removes every item, a chosen gadget included; slot 4 gets
                        // the gadget item back.
                        p.getInventory().clear();
                        for (Player enlinea : Bukkit.getOnlinePlayers()) {
                            // Unlike the silent lobby, this only hides the others from p; they can
                            // still see p.
                            p.hidePlayer(enlinea);
                            p.sendTitle("§8× §6Verstecker §8×", "§8➥ §aAlle sind nun versteckt!");
                        }
                        // This rebuilds the layout from JoinInv. With apply.inv the player gets
                        // slots 1, 3, 4, 5 and 7; without it only slots 1, 4 and 7. The stick goes
                        // in slot 7 to record the hidden state.
                        if (p.hasPermission("apply.inv")) {
                            p.getInventory().setItem(1, Navigator);
                            p.getInventory().setItem(3, Flug);
                            p.getInventory().setItem(5, SL);
                            p.getInventory().setItem(7, HideOn);
                            p.getInventory().setItem(4, Gad);
                        } else {
                            p.getInventory().setItem(1, Navigator);
                            p.getInventory().setItem(7, HideOn);
                            p.getInventory().setItem(4, Gad);
                        }
                        p.updateInventory();
                        return false;
                    } else if (e.getItem().getType().equals(Material.STICK)) {
                        for (Player enlinea : Bukkit.getOnlinePlayers()) {
                            // Reverses the hiding for p only, then clears the inventory and puts
                            // the blaze rod back in slot 7.
                            p.showPlayer(enlinea);
                            p.sendTitle("§8× §6Verstecker §8×", "§8➥ §cAlle sind nun sichtbar!");
                        }
                        p.getInventory().clear();
                        if (p.hasPermission("apply.inv")) {
                            p.getInventory().setItem(1, Navigator);
                            p.getInventory().setItem(3, Flug);
                            p.getInventory().setItem(5, SL);
                            p.getInventory().setItem(4, Gad);
                            p.getInventory().setItem(7, HideOff);
                        } else {
                            p.getInventory().setItem(1, Navigator);
                            p.getInventory().setItem(7, HideOff);
                            p.getInventory().setItem(4, Gad);
                        }
                        p.updateInventory();
                        return false;
                    }
                }
            }
        }
        return false;
    }
}
