// Stand-in for Bukkit's org.bukkit.Bukkit: static access to the stand-in server of stubs/.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;

public final class Bukkit
{
    static Server server;

    private Bukkit()
    {
    }

    public static Server getServer()
    {
        return server;
    }

    /** The stand-in server runs the scheduled tasks itself. */
    public static Server getScheduler()
    {
        return server;
    }

    public static CommandSender getConsoleSender()
    {
        return server.getConsoleSender();
    }

    public static Inventory createInventory(Object holder, InventoryType type)
    {
        return new Inventory(type);
    }
}
