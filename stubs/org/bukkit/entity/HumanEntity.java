// Stand-in for Bukkit's org.bukkit.entity.HumanEntity: an inventory with a held hotbar slot, and an open inventory.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class HumanEntity extends LivingEntity
{
    private final Inventory inventory = new Inventory(InventoryType.PLAYER);
    public int heldSlot;
    /** The inventory open over the player's own, or null. */
    public Inventory openInventory;

    public HumanEntity(String name, Location location)
    {
        super(name, location);
    }

    public Inventory getInventory()
    {
        return inventory;
    }

    public ItemStack getItemInHand()
    {
        ItemStack item = inventory.getItem(heldSlot);
        return item == null ? new ItemStack(Material.AIR) : item;
    }

    public void openInventory(Inventory inv)
    {
        openInventory = inv;
        Bukkit.getServer().print(getName() + " opened " + inv);
    }
}
