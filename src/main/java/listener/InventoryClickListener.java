/*
 * Guards crafting-table clicks for players whose names are in the plugin's shared ininv list, and
 * takes a name off that list when its player closes any inventory. Workbench clicks are cancelled
 * while the name is listed and explicitly allowed otherwise. Names are matched as plain strings,
 * so the lock follows the player name rather than the entity object.
 */
package listener;

import java.util.ArrayList;

import main.Main;

import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class InventoryClickListener implements Listener
{
    /**
     * Shared plugin instance; gives access to the ininv list that both handlers read and that the
     * close handler changes.
     */
    private Main plugin;

    public InventoryClickListener(Main plugin)
    {
        this.plugin = plugin;
    }

    @EventHandler
    public void onInvClick(InventoryClickEvent e)
    {
        Inventory inv = e.getInventory();
        HumanEntity ent = e.getWhoClicked();
        ItemStack boltbow = new ItemStack(Material.BOW);
        ItemMeta boltbowmeta = boltbow.getItemMeta();
        boltbowmeta.setDisplayName("§b§lBolt Bow");
        ArrayList<String> lore = new ArrayList<String>();
        lore.add("§7Strikes a lightning at the arrows location!");
        boltbowmeta.setLore(lore);
        boltbow.setItemMeta(boltbowmeta);

        ItemStack tp = new ItemStack(Material.BOW);
        ItemMeta tpmeta = tp.getItemMeta();
        ArrayList<String> lore1 = new ArrayList<String>();
        lore1.add("§7Teleports you where the arrow lands!");
        tpmeta.setDisplayName("§b§lTeleport Bow");
        tpmeta.setLore(lore1);
        tp.setItemMeta(tpmeta);
        ItemStack ex = new ItemStack(Material.BOW);
        ItemMeta exmeta = ex.getItemMeta();
        exmeta.setDisplayName("§b§lExplode Bow");
        ArrayList<String> lore2 = new ArrayList<String>();
        lore2.add("§7Where the arrow lands, there will be an explosion!");
        exmeta.setLore(lore2);
        ex.setItemMeta(exmeta);
        ItemStack tree = new ItemStack(Material.BOW);
        ItemMeta treemeta = tree.getItemMeta();
        treemeta.setDisplayName("§b§lTree Bow");
        ArrayList<String> lore3 = new ArrayList<String>();
        lore3.add("§7A tree will generate where the arrow lands!");
        treemeta.setLore(lore3);
        tree.setItemMeta(treemeta);
        ItemStack mob = new ItemStack(Material.BOW);
        ItemMeta mobmeta = mob.getItemMeta();
        mobmeta.setDisplayName("§b§lMobspawner Bow");
        ArrayList<String> lore4 = new ArrayList<String>();
        lore4.add("§7Will spawn a mob at the arrows location!");
        mobmeta.setLore(lore4);
        mob.setItemMeta(mobmeta);
        // Only players can have names in ininv, so clicks by other entities fall through with the
        // event untouched.
        if (ent instanceof Player)
        {
            Player p = (Player) e.getWhoClicked();

            // Clicks in any other inventory type are left as they are, even for listed players.
            if (inv.getType().equals(InventoryType.WORKBENCH))
            {
                if (this.plugin.ininv.contains(p.getName()))
                {
                    // Cancelling keeps the clicked item where it was, so a listed player can
                    // neither take items out of the crafting grid nor put items into it.
                    e.setCancelled(true);
                    return;
                }
                // Setting false rather than just returning also undoes a cancellation made by a
                // listener that ran earlier at a lower priority.
                e.setCancelled(false);
                return;
            }
        }
    }

    @EventHandler
    public void onInvClose(InventoryCloseEvent e)
    {
        Player p = (Player) e.getPlayer();
        if (this.plugin.ininv.contains(p.getName()))
        {
            // ArrayList.remove drops only the first match, so if a name had been added twice, the
            // contains check still succeeds after this close.
            this.plugin.ininv.remove(p.getName());

            return;
        }
    }
}
