// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityTargetEvent
{
    private final Entity entity;
    private final Entity target;
    private boolean cancelled;

    /**
     * Unlike Bukkit's constructor, this one takes no target reason.
     */
    public EntityTargetEvent(Entity entity, Entity target)
    {
        this.entity = entity;
        this.target = target;
    }

    public Entity getEntity()
    {
        return this.entity;
    }

    public Entity getTarget()
    {
        return this.target;
    }

    public boolean isCancelled()
    {
        return this.cancelled;
    }

    public void setCancelled(boolean cancel)
    {
        this.cancelled = cancel;
    }
}
