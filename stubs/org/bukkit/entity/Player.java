// Stand-in for Bukkit's org.bukkit.entity.Player.
package org.bukkit.entity;

import org.bukkit.Location;

public class Player extends HumanEntity
{
    public Player(String name, Location location)
    {
        super(name, location);
    }
}
