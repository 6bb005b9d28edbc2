// Bukkit API stand-in.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin
{
    private Server server;
    private PluginDescriptionFile description;

    /**
     * Bukkit's initialize also takes a loader, files and a class loader.
     */
    public void initialize(Server server, PluginDescriptionFile description)
    {
        this.server = server;
        this.description = description;
    }

    public Server getServer()
    {
        return this.server;
    }

    public PluginDescriptionFile getDescription()
    {
        return this.description;
    }

    public abstract void onEnable();

    public abstract void onDisable();
}
