/*
 * Sets up the plugin. On enable it loads the config, registers the two command names and the two
 * listeners, fills a list of numbers and, if the config allows it, adds five shaped crafting
 * recipes for the special bows. Config values are copied into public fields that the listeners
 * read at event time, so those values change only when loadConfig runs again. The ininv list of
 * player names is shared with the inventory listener, and both lists are emptied on disable.
 */
package main;

import commands.Commands;

import java.util.ArrayList;

import listener.InventoryClickListener;
import listener.ProjectileHitListener;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin
{
    /**
     * These fields are read when the plugin object is constructed, and again by loadConfig, which
     * takes a configuration that reloadConfig() has read anew from the file.
     */
    public FileConfiguration cfg = this.getConfig();
    /**
     * Prefix shared by the three messages built from it below, so changing it changes all of them.
     */
    public String px = "§7[§cSpecialBows§7] ";
    public String noperm = this.px + "§cSorry, you don't have permissions!";
    public String header = "§7§l|§f===============§7§l|§cSpecialBows§7§l|§f===============§7§l|";
    public String nobow = this.px + "§cSorry, you don't have permissions to get this bow!";
    public String muchargs = this.px + "§cToo many arguments!";
    public String whichtree = this.cfg.getString("settings.bow.tree.spawn-tree");
    public String whichmob = this.cfg.getString("settings.bow.mobspawner.spawn-mob");
    public boolean damageblocks = this.cfg.getBoolean("settings.bow.explode.damage-blocks");
    public boolean isrecipe = this.cfg.getBoolean("settings.all.enable-recipes");
    /**
     * Filled with eight values in onEnable and emptied in clearLists.
     */
    public ArrayList<Integer> list = new ArrayList<Integer>();
    /**
     * Player names shared with InventoryClickListener, which cancels workbench clicks for listed
     * names and removes a name when that player closes an inventory.
     */
    public ArrayList<String> ininv = new ArrayList<String>();

    public void onDisable()
    {
        System.out.println("[SpecialBows] version " + getDescription().getVersion() + " deactivated!");
        // onEnable adds the eight numbers without clearing first, so emptying here keeps a later
        // enable on this same object from holding them twice.
        clearLists();
        saveConfig();
    }

    public void onEnable()
    {
        System.out.println("[SpecialBows] version " + getDescription().getVersion() + " activated!");
        // The config must load before addRezept below, which reads the isrecipe value that
        // loadConfig refreshes.
        loadConfig();
        registerCommands();
        registerEvents();
        this.list.add(3);
        this.list.add(7);
        this.list.add(6);
        this.list.add(12);
        this.list.add(5);
        this.list.add(9);
        this.list.add(14);
        this.list.add(4);
        addRezept(this.isrecipe);
    }

    public void clearLists()
    {
        this.list.clear();
        this.ininv.clear();
    }

    public String getText(String s)
    {
        return s;
    }

    /**
     * addDefault only registers values to use when a key is missing; the file changes only after
     * loadConfig turns on copyDefaults and saves. For example, an empty file ends up with
     * spawn-tree BIRCH, spawn-mob CREEPER, damage-blocks false and enable-recipes true.
     */
    public void addDefaultsToConfig()
    {
        String tree = "settings.bow.tree.spawn-tree";
        String mob = "settings.bow.mobspawner.spawn-mob";
        String blockdamage = "settings.bow.explode.damage-blocks";
        String addrecipes = "settings.all.enable-recipes";
        this.cfg.addDefault(tree, "BIRCH");
        this.cfg.addDefault(mob, "CREEPER");
        this.cfg.addDefault(blockdamage, false);
        this.cfg.addDefault(addrecipes, true);
    }

    public void loadConfig()
    {
        this.cfg = getConfig();
        addDefaultsToConfig();
        // copyDefaults makes the missing keys part of the config itself, so the following
        // saveConfig writes every setting into the file.
        this.cfg.options().copyDefaults(true);
        saveConfig();
        // Read after defaults are merged, so a missing key yields its default instead of null or
        // false.
        this.whichtree = this.cfg.getString("settings.bow.tree.spawn-tree");
        this.whichmob = this.cfg.getString("settings.bow.mobspawner.spawn-mob");
        this.damageblocks = this.cfg.getBoolean("settings.bow.explode.damage-blocks");
        this.isrecipe = this.cfg.getBoolean("settings.all.enable-recipes");
    }

    public void registerCommands()
    {
        // Each command name gets a separate Commands instance, and both hold this plugin.
        getCommand("specialbows").setExecutor(new Commands(this));
        getCommand("sb").setExecutor(new Commands(this));
    }

    public void registerEvents()
    {
        PluginManager pm = getServer().getPluginManager();

        // Each listener keeps this plugin so it reads the config fields and the ininv list at
        // event time.
        pm.registerEvents(new ProjectileHitListener(this), this);
        pm.registerEvents(new InventoryClickListener(this), this);
    }

    /**
     * When b is false nothing is registered, so these recipes do not exist. ProjectileHitListener
     * still reacts to any item with a matching name.
     */
    public void addRezept(boolean b)
    {
        if (b)
        {
            ItemStack boltbow = new ItemStack(Material.BOW);
            ItemMeta boltbowmeta = boltbow.getItemMeta();
            boltbowmeta.setDisplayName("§b§lBolt Bow");
            ArrayList<String> lore = new ArrayList<String>();
            lore.add("§aStrikes a lightning at the arrows location");
            boltbowmeta.setLore(lore);
            boltbow.setItemMeta(boltbowmeta);

            ItemStack tp = new ItemStack(Material.BOW);
            ItemMeta tpmeta = tp.getItemMeta();
            tpmeta.setDisplayName("§b§lTeleport Bow");
            ArrayList<String> lore1 = new ArrayList<String>();
            lore1.add("§aTeleports you where the arrow lands");
            tpmeta.setLore(lore1);
            tp.setItemMeta(tpmeta);
            ItemStack ex = new ItemStack(Material.BOW);
            ItemMeta exmeta = ex.getItemMeta();
            exmeta.setDisplayName("§b§lExplode Bow");
            ArrayList<String> lore2 = new ArrayList<String>();
            lore2.add("§aWhere the arrow lands, there will be an explosion");
            exmeta.setLore(lore2);
            ex.setItemMeta(exmeta);
            ItemStack tree = new ItemStack(Material.BOW);
            ItemMeta treemeta = tree.getItemMeta();
            treemeta.setDisplayName("§b§lTree Bow");
            ArrayList<String> lore3 = new ArrayList<String>();
            lore3.add("§aA tree will be generated where the arrow lands");
            treemeta.setLore(lore3);
            tree.setItemMeta(treemeta);
            ItemStack mob = new ItemStack(Material.BOW);
            ItemMeta mobmeta = mob.getItemMeta();
            mobmeta.setDisplayName("§b§lMobspawner Bow");
            ArrayList<String> lore4 = new ArrayList<String>();
            lore4.add("§aWill spawn a mob at the arrows location");
            mobmeta.setLore(lore4);
            mob.setItemMeta(mobmeta);
            // Each shape has three rows of three characters: a space is an empty slot, and each
            // letter maps to a setIngredient call. Here a stick sits above the bow, feathers flank
            // it, and one more feather lies below it.
            ShapedRecipe bolt = new ShapedRecipe(boltbow);
            bolt.shape(" a ", "bcb", " b ");
            bolt.setIngredient('a', Material.STICK);
            bolt.setIngredient('b', Material.FEATHER);
            bolt.setIngredient('c', Material.BOW);
            getServer().addRecipe(bolt);
            ShapedRecipe teleport = new ShapedRecipe(tp);
            teleport.shape(" a ", "aba", " a ");
            teleport.setIngredient('a', Material.ENDER_PEARL);
            teleport.setIngredient('b', Material.BOW);
            getServer().addRecipe(teleport);
            // Leaves fill the top row, log, bow and log form the middle row, and dirt fills the
            // bottom row.
            ShapedRecipe baum = new ShapedRecipe(tree);
            baum.shape("aaa", "bcb", "ddd");
            baum.setIngredient('a', Material.LEAVES);
            baum.setIngredient('b', Material.LOG);
            baum.setIngredient('c', Material.BOW);
            baum.setIngredient('d', Material.DIRT);
            getServer().addRecipe(baum);
            ShapedRecipe mop = new ShapedRecipe(mob);
            mop.shape("aba", "bcb", "aba");
            mop.setIngredient('a', Material.SLIME_BALL);
            mop.setIngredient('b', Material.BONE);
            mop.setIngredient('c', Material.BOW);
            getServer().addRecipe(mop);
            // Four firework charges go in the corners, FIREBALL items above and beside the bow,
            // and flint and steel below it.
            ShapedRecipe exp = new ShapedRecipe(ex);
            exp.shape("aba", "bcb", "ada");
            exp.setIngredient('a', Material.FIREWORK_CHARGE);
            exp.setIngredient('b', Material.FIREBALL);
            exp.setIngredient('c', Material.BOW);
            exp.setIngredient('d', Material.FLINT_AND_STEEL);
            getServer().addRecipe(exp);
        }
    }
}
