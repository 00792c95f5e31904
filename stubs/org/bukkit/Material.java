// Stand-in for Bukkit's org.bukkit.Material: the materials this plugin names.
package org.bukkit;

public enum Material
{
    AIR, BOW, STICK, FEATHER, ENDER_PEARL, LEAVES, LOG, DIRT, SLIME_BALL, BONE, FIREWORK_CHARGE, FIREBALL, FLINT_AND_STEEL
}
