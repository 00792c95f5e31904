// Stand-in for Bukkit's org.bukkit.Server and its scheduler, with the stand-in server's console (main); not a game server.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server
{
    /** Every line the server has shown, for tests to read. */
    public final List<String> log = new ArrayList<String>();
    public final List<ShapedRecipe> recipes = new ArrayList<ShapedRecipe>();
    public final World world = new World(this);
    public final Player player = new Player("Player", new Location(world, 0, 64, 0, 90, 10));
    private final File folder;
    private final PluginManager pluginManager = new PluginManager(this);
    private final CommandSender console = new CommandSender("CONSOLE", true);
    private final Map<String, Command> commands = new HashMap<String, Command>();
    private final List<Task> tasks = new ArrayList<Task>();
    private long tick;

    public Server(File folder)
    {
        this.folder = folder;
        Bukkit.server = this;
    }

    public static void main(String[] args) throws IOException
    {
        Server server = new Server(new File("."));
        server.start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine())
        {
            System.out.println("> " + line);
            server.handle(line.trim());
        }
        server.stop();
    }

    public void print(String line)
    {
        System.out.println(line);
        log.add(line);
    }

    public void error(String what, Throwable t)
    {
        print("error while " + what + ": " + t);
        t.printStackTrace();
    }

    public void start()
    {
        loadPlugins();
        print(player.getName() + " joined the game");
    }

    /** Creates the main class that plugin.yml names, with its commands, and enables it. */
    private void loadPlugins()
    {
        Map<String, Object> yaml;
        // Unlike Bukkit, which loads each plugin jar in the plugins folder, this stub loads only
        // the plugin.yml on the classpath.
        try (InputStream in = Server.class.getClassLoader().getResourceAsStream("plugin.yml"))
        {
            yaml = new Yaml().load(in);
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
        PluginDescriptionFile description = new PluginDescriptionFile(yaml);
        JavaPlugin.prepare(description, new File(folder, "plugins/" + description.getName()), this);
        JavaPlugin plugin;
        try
        {
            plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException("cannot load " + description.getMain(), e);
        }
        for (String name : description.getCommands())
        {
            commands.put(name, new Command(name));
        }
        pluginManager.enablePlugin(plugin);
    }

    /** One console line, then 20 ticks. */
    public void handle(String line)
    {
        String[] words = line.split(" +");
        switch (words[0])
        {
            case "op":
            case "deop":
                if (words.length > 1 && words[1].equals(player.getName()))
                {
                    player.setOp(words[0].equals("op"));
                    print(player.getName() + (words[0].equals("op") ? " is now" : " is no longer") + " a server operator");
                }
                else
                {
                    print("No player was found");
                }
                break;
            case "reload":
                dispatchCommand(console, "reload");
                break;
            case "hold":
                player.heldSlot = Integer.parseInt(words[1]);
                break;
            case "shoot":
                Location to = new Location(world, Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]), 0, 0);
                pluginManager.callEvent(new ProjectileHitEvent(new Arrow(to, player)));
                break;
            case "click":
                Inventory inv = player.openInventory == null ? player.getInventory() : player.openInventory;
                InventoryClickEvent click = new InventoryClickEvent(player, inv);
                pluginManager.callEvent(click);
                print("click " + words[1] + " in " + inv.getType() + (click.isCancelled() ? ": cancelled" : ": not cancelled"));
                break;
            default:
                if (line.equals("close"))
                {
                    pluginManager.callEvent(new InventoryCloseEvent(player));
                    player.openInventory = null;
                    print(player.getName() + " closed the inventory");
                }
                else if (line.startsWith("/"))
                {
                    dispatchCommand(player, line.substring(1));
                }
                else if (commands.containsKey(words[0].toLowerCase()))
                {
                    dispatchCommand(console, line);
                }
                else
                {
                    print("Unknown console line: " + line);
                }
        }
        // Bukkit's console runs no ticks per line. Here, 20 ticks follow each line, so a task
        // delayed by up to 20 ticks runs before handle returns.
        runTicks(20);
    }

    /** "reload" is the server's own; anything else goes to the plugin command of that name. */
    public boolean dispatchCommand(CommandSender sender, String line)
    {
        if (line.equals("reload"))
        {
            reload();
            return true;
        }
        String[] words = line.split(" +");
        Command command = commands.get(words[0].toLowerCase());
        if (command == null || command.getExecutor() == null)
        {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return false;
        }
        try
        {
            return command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
        catch (RuntimeException e)
        {
            error("executing /" + line, e);
            return true;
        }
    }

    /** Disables every plugin, forgets its commands, listeners, recipes and tasks, then loads and enables it anew. */
    public void reload()
    {
        disablePlugins();
        commands.clear();
        recipes.clear();
        loadPlugins();
        print("Reload complete.");
    }

    public void stop()
    {
        disablePlugins();
        print("Server stopped");
    }

    private void disablePlugins()
    {
        for (JavaPlugin plugin : pluginManager.getPlugins())
        {
            pluginManager.disablePlugin(plugin);
        }
    }

    public void runTicks(int count)
    {
        for (int i = 0; i < count; i++)
        {
            tick++;
            for (Task task : new ArrayList<Task>(tasks))
            {
                if (task.due <= tick && tasks.remove(task))
                {
                    try
                    {
                        task.run.run();
                    }
                    catch (RuntimeException e)
                    {
                        error("running a task of " + task.plugin.getDescription().getName(), e);
                    }
                }
            }
        }
    }

    /**
     * Bukkit's scheduler returns a task id; this stub returns nothing, and only runTicks, called
     * from handle, runs the task.
     */
    public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable run, long delay)
    {
        tasks.add(new Task(plugin, run, tick + delay));
    }

    public void cancelTasks(JavaPlugin plugin)
    {
        tasks.removeIf(task -> task.plugin == plugin);
    }

    public PluginManager getPluginManager()
    {
        return pluginManager;
    }

    public CommandSender getConsoleSender()
    {
        return console;
    }

    public Command getCommand(String name)
    {
        return commands.get(name);
    }

    public boolean addRecipe(ShapedRecipe recipe)
    {
        recipes.add(recipe);
        print("recipe added: " + recipe);
        return true;
    }

    private static final class Task
    {
        final JavaPlugin plugin;
        final Runnable run;
        final long due;

        Task(JavaPlugin plugin, Runnable run, long due)
        {
            this.plugin = plugin;
            this.run = run;
            this.due = due;
        }
    }
}
