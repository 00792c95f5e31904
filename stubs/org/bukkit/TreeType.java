// Stand-in for Bukkit's org.bukkit.TreeType: the tree types that /sb set treetype accepts.
package org.bukkit;

public enum TreeType
{
    ACACIA, BIG_TREE, BIRCH, BROWN_MUSHROOM, CHORUS_PLANT, COCOA_TREE, DARK_OAK, JUNGLE, JUNGLE_BUSH, MEGA_REDWOOD,
    RED_MUSHROOM, REDWOOD, SMALL_JUNGLE, SWAMP, TALL_BIRCH, TALL_REDWOOD, TREE
}
