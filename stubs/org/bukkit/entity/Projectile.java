// Stand-in for Bukkit's org.bukkit.entity.Projectile: where it landed and who shot it.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;

public class Projectile
{
    private final Location location;
    /** Bukkit's ProjectileSource: a living entity, a dispenser, or null. */
    private final Object shooter;

    public Projectile(Location location, Object shooter)
    {
        this.location = location;
        this.shooter = shooter;
    }

    public Location getLocation()
    {
        return location.clone();
    }

    public Object getShooter()
    {
        return shooter;
    }

    public void remove()
    {
        Bukkit.getServer().print(getClass().getSimpleName().toLowerCase() + " removed at " + location);
    }
}
