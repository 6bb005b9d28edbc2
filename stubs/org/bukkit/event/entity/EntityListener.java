// Bukkit API stand-in.
package org.bukkit.event.entity;

public class EntityListener
{
    public void onEntityTarget(EntityTargetEvent event)
    {
    }
}
