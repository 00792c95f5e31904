// Stand-in for Bukkit's org.bukkit.plugin.PluginManager, which also does the plugin loader's enabling and disabling.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager
{
    private final Server server;
    private final List<JavaPlugin> enabled = new ArrayList<JavaPlugin>();
    private final Map<Listener, JavaPlugin> listeners = new LinkedHashMap<Listener, JavaPlugin>();

    public PluginManager(Server server)
    {
        this.server = server;
    }

    public List<JavaPlugin> getPlugins()
    {
        return new ArrayList<JavaPlugin>(enabled);
    }

    public void registerEvents(Listener listener, JavaPlugin plugin)
    {
        listeners.put(listener, plugin);
    }

    /** Calls each registered @EventHandler method that takes this event's type; an error is logged and the rest go on. */
    public void callEvent(Object event)
    {
        for (Listener listener : new ArrayList<Listener>(listeners.keySet()))
        {
            // Handlers run in registration order, not sorted by Bukkit's event priority.
            for (Method method : listener.getClass().getMethods())
            {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                {
                    try
                    {
                        method.invoke(listener, event);
                    }
                    catch (InvocationTargetException e)
                    {
                        server.error("passing " + event.getClass().getSimpleName() + " to " + method.getName(), e.getCause());
                    }
                    catch (IllegalAccessException e)
                    {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

    public void enablePlugin(JavaPlugin plugin)
    {
        enabled.add(plugin);
        // Unlike Bukkit, an already enabled plugin is enabled again and an onEnable exception is
        // not caught.
        plugin.onEnable();
    }

    /** onDisable, then the plugin's listeners and tasks are forgotten. */
    public void disablePlugin(JavaPlugin plugin)
    {
        enabled.remove(plugin);
        // Runs even for a plugin never enabled; Bukkit skips those.
        plugin.onDisable();
        listeners.values().removeIf(plugin::equals);
        server.cancelTasks(plugin);
    }
}
