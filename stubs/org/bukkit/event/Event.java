// Bukkit API stand-in.
package org.bukkit.event;

public class Event
{
    /**
     * Bukkit has many more event types and priorities than these.
     */
    public enum Type
    {
        ENTITY_TARGET
    }

    public enum Priority
    {
        Normal
    }
}
