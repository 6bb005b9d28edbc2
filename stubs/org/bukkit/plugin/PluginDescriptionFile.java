// Bukkit API stand-in: plugin.yml's "key: value" lines.
package org.bukkit.plugin;

import java.util.Properties;

public class PluginDescriptionFile extends Properties
{
    public String getVersion()
    {
        return this.getProperty("version");
    }
}
