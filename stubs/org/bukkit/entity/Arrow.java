// Stand-in for Bukkit's org.bukkit.entity.Arrow.
package org.bukkit.entity;

import org.bukkit.Location;

public class Arrow extends Projectile
{
    /**
     * Bukkit's Arrow is an interface; this stub takes any object as shooter.
     */
    public Arrow(Location location, Object shooter)
    {
        super(location, shooter);
    }
}
