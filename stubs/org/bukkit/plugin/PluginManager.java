// Bukkit API stand-in.
package org.bukkit.plugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityListener;
import org.bukkit.event.entity.EntityTargetEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager
{
    private final List<EntityListener> listeners = new ArrayList<>();

    public void registerEvent(Event.Type type, EntityListener listener, Event.Priority priority, JavaPlugin plugin)
    {
        // Type, priority and plugin are ignored, unlike Bukkit, which orders listeners by
        // priority.
        this.listeners.add(listener);
    }

    public void callEvent(EntityTargetEvent event)
    {
        for (EntityListener listener : this.listeners)
        {
            listener.onEntityTarget(event);
        }
    }
}
