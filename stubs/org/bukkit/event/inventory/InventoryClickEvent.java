// Stand-in for Bukkit's org.bukkit.event.inventory.InventoryClickEvent.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;

public class InventoryClickEvent
{
    private final HumanEntity whoClicked;
    private final Inventory inventory;
    private boolean cancelled;

    public InventoryClickEvent(HumanEntity whoClicked, Inventory inventory)
    {
        this.whoClicked = whoClicked;
        this.inventory = inventory;
    }

    public HumanEntity getWhoClicked()
    {
        return whoClicked;
    }

    /**
     * Returns the inventory passed in, whereas Bukkit's event gives the top inventory of its view.
     */
    public Inventory getInventory()
    {
        return inventory;
    }

    public boolean isCancelled()
    {
        return cancelled;
    }

    public void setCancelled(boolean cancelled)
    {
        this.cancelled = cancelled;
    }
}
