// Stand-in for Bukkit's org.bukkit.command.CommandSender: messages go to the server's log; an op has every permission.
package org.bukkit.command;

import org.bukkit.Bukkit;

public class CommandSender
{
    private final String name;
    private boolean op;

    public CommandSender(String name, boolean op)
    {
        this.name = name;
        this.op = op;
    }

    public String getName()
    {
        return name;
    }

    /** No permission is declared by the plugin, so, as on such a server, only an op has one. */
    public boolean hasPermission(String permission)
    {
        return op;
    }

    public void setOp(boolean op)
    {
        this.op = op;
    }

    public void sendMessage(String message)
    {
        Bukkit.getServer().print("[to " + name + "] " + message);
    }
}
