// Stand-in for Bukkit's org.bukkit.Location: a place in a world with a view direction.
package org.bukkit;

public class Location
{
    private final World world;
    private final double x;
    private final double y;
    private final double z;
    private float yaw;
    private float pitch;

    public Location(World world, double x, double y, double z, float yaw, float pitch)
    {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public World getWorld()
    {
        return world;
    }

    public double getX()
    {
        return x;
    }

    public double getY()
    {
        return y;
    }

    public double getZ()
    {
        return z;
    }

    public float getYaw()
    {
        return yaw;
    }

    public float getPitch()
    {
        return pitch;
    }

    public void setYaw(float yaw)
    {
        this.yaw = yaw;
    }

    public void setPitch(float pitch)
    {
        this.pitch = pitch;
    }

    public Location clone()
    {
        return new Location(world, x, y, z, yaw, pitch);
    }

    @Override
    public String toString()
    {
        // Bukkit's Location prints its world, coordinates, yaw and pitch; this stub prints only x,
        // y, z.
        return x + ", " + y + ", " + z;
    }
}
