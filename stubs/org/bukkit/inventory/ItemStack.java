// Stand-in for Bukkit's org.bukkit.inventory.ItemStack: a material and its meta (none for air).
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack
{
    private final Material type;
    private ItemMeta meta = new ItemMeta();

    public ItemStack(Material type)
    {
        this.type = type;
    }

    public Material getType()
    {
        return type;
    }

    public ItemMeta getItemMeta()
    {
        // Returns the stack's own meta, so edits show without setItemMeta; Bukkit returns a copy.
        return type == Material.AIR ? null : meta;
    }

    public void setItemMeta(ItemMeta meta)
    {
        this.meta = meta;
    }

    @Override
    public String toString()
    {
        return meta.getDisplayName() == null ? type.toString() : meta.getDisplayName();
    }
}
