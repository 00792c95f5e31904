// Stand-in for Bukkit's org.bukkit.plugin.java.JavaPlugin: description, data folder, server and config.yml.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;

public abstract class JavaPlugin
{
    private static PluginDescriptionFile nextDescription;
    private static File nextDataFolder;
    private static Server nextServer;

    // Set before a subclass's field initialisers run, as Bukkit's plugin class loader does.
    private final PluginDescriptionFile description = nextDescription;
    private final File dataFolder = nextDataFolder;
    private final Server server = nextServer;
    private FileConfiguration config;

    /** The loader names what the next plugin object is built with. */
    public static void prepare(PluginDescriptionFile description, File dataFolder, Server server)
    {
        nextDescription = description;
        nextDataFolder = dataFolder;
        nextServer = server;
    }

    public void onEnable()
    {
    }

    public void onDisable()
    {
    }

    public PluginDescriptionFile getDescription()
    {
        return description;
    }

    public Server getServer()
    {
        return server;
    }

    public PluginManager getPluginLoader()
    {
        return server.getPluginManager();
    }

    public Command getCommand(String name)
    {
        return server.getCommand(name);
    }

    public FileConfiguration getConfig()
    {
        if (config == null)
        {
            reloadConfig();
        }
        return config;
    }

    /** A new configuration from the file, with the plugin's own config.yml resource as its defaults. */
    public void reloadConfig()
    {
        config = FileConfiguration.load(new File(dataFolder, "config.yml"));
        config.setDefaults(FileConfiguration.load(getClass().getClassLoader().getResource("config.yml")));
    }

    public void saveConfig()
    {
        try
        {
            getConfig().save(new File(dataFolder, "config.yml"));
        }
        catch (java.io.IOException e)
        {
            server.error("saving config.yml of " + description.getName(), e);
        }
    }
}
