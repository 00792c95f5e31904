// Stand-in for Bukkit's org.bukkit.inventory.Inventory: numbered slots holding item stacks.
package org.bukkit.inventory;

import org.bukkit.event.inventory.InventoryType;

public class Inventory
{
    private final InventoryType type;
    private final ItemStack[] items;

    public Inventory(InventoryType type)
    {
        this.type = type;
        this.items = new ItemStack[type.getDefaultSize()];
    }

    public InventoryType getType()
    {
        return type;
    }

    public ItemStack getItem(int slot)
    {
        return items[slot];
    }

    public void setItem(int slot, ItemStack item)
    {
        items[slot] = item;
    }

    /** Puts each item into the first empty slot. */
    public void addItem(ItemStack... add)
    {
        for (ItemStack item : add)
        {
            for (int slot = 0; slot < items.length; slot++)
            {
                if (items[slot] == null)
                {
                    items[slot] = item;
                    break;
                }
            }
        }
    }

    /** The type, and for a workbench its grid as three rows. */
    @Override
    public String toString()
    {
        StringBuilder s = new StringBuilder(type.toString());
        if (type == InventoryType.WORKBENCH)
        {
            for (int slot = 1; slot <= 9; slot++)
            {
                s.append(slot % 3 == 1 ? "\n  " : " ").append(items[slot] == null ? "-" : items[slot]);
            }
        }
        return s.toString();
    }
}
