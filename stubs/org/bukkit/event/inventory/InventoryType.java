// Stand-in for Bukkit's org.bukkit.event.inventory.InventoryType, with each type's number of slots.
package org.bukkit.event.inventory;

public enum InventoryType
{
    /** Slot 0 is the result, 1 to 9 the grid row by row. */
    WORKBENCH(10),
    PLAYER(36);

    private final int size;

    InventoryType(int size)
    {
        this.size = size;
    }

    public int getDefaultSize()
    {
        return size;
    }
}
