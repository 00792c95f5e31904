// Stand-in for Bukkit's org.bukkit.World: shows and keeps each effect in the server's log, with no blocks or mobs.
package org.bukkit;

import org.bukkit.entity.EntityType;

public class World
{
    private final Server server;

    public World(Server server)
    {
        this.server = server;
    }

    public void strikeLightning(Location loc)
    {
        server.print("lightning at " + loc);
    }

    public boolean createExplosion(double x, double y, double z, float power, boolean setFire, boolean breakBlocks)
    {
        server.print("explosion at " + x + ", " + y + ", " + z + " power " + power + " fire " + setFire + " break blocks " + breakBlocks);
        return true;
    }

    public boolean generateTree(Location loc, TreeType type)
    {
        server.print("tree " + type + " at " + loc);
        return true;
    }

    public void spawnEntity(Location loc, EntityType type)
    {
        server.print("spawned " + type + " at " + loc);
    }
}
