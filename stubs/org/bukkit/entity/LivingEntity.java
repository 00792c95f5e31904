// Stand-in for Bukkit's org.bukkit.entity.LivingEntity: a named sender with a location.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class LivingEntity extends CommandSender
{
    private Location location;

    public LivingEntity(String name, Location location)
    {
        super(name, false);
        this.location = location;
    }

    public Location getLocation()
    {
        return location.clone();
    }

    public boolean teleport(Location to)
    {
        location = to.clone();
        Bukkit.getServer().print(getName() + " teleported to " + to + " yaw " + to.getYaw() + " pitch " + to.getPitch());
        // Always true in this stub, whereas Bukkit's teleport returns false when it fails.
        return true;
    }
}
