/*
 * Stops mobs from targeting players who hold a matching per-mob permission. On enable it registers
 * an anonymous entity listener for target events at normal priority, then logs the plugin version;
 * on disable it only logs. The listener cancels a targeting event when the target is a player, the
 * targeting entity is one of the listed mob types, and the player holds that type's permission
 * node.
 */
package me.talrofen.stopmobperm;

import java.util.logging.Logger;

import org.bukkit.entity.CaveSpider;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Enderman;
import org.bukkit.entity.Ghast;
import org.bukkit.entity.Giant;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.Player;
import org.bukkit.entity.Silverfish;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Slime;
import org.bukkit.entity.Spider;
import org.bukkit.entity.Wolf;
import org.bukkit.entity.Zombie;
import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityListener;
import org.bukkit.event.entity.EntityTargetEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class StopMobPerm extends JavaPlugin
{
    /**
     * Both lifecycle methods share this logger, the server's "Minecraft" logger, so the enable and
     * disable lines land in the server log.
     */
    private final Logger logger = Logger.getLogger("Minecraft");

    @Override
    public void onDisable()
    {
        PluginDescriptionFile pdf = this.getDescription();
        this.logger.info("[StopMobPerm] StopMobPerm version " + pdf.getVersion() + " has been disabled!");
    }

    @Override
    public void onEnable()
    {
        // ENTITY_TARGET listener
        this.getServer().getPluginManager().registerEvent(Event.Type.ENTITY_TARGET, new EntityListener()
        {
            @Override
            public void onEntityTarget(EntityTargetEvent event)
            {
                // Only player targets are handled; a non-player or null target fails the
                // instanceof test and the event proceeds unchanged.
                if (event.getTarget() instanceof Player)
                {
                    Player player = (Player) event.getTarget();

                    // The else-if chain stops at the first type that matches with the permission
                    // held. Bukkit's PigZombie is a Zombie subtype, so a pig zombie targeting a
                    // player with only stopmob.zombie is cancelled here; with only
                    // stopmob.pigzombie this branch fails and the later branch cancels it.
                    if (event.getEntity() instanceof Zombie && player.hasPermission("stopmob.zombie"))
                    {
                        // Cancelling keeps the mob from taking this player as its target; no other
                        // state is touched.
                        event.setCancelled(true);
                    }
                    else if (event.getEntity() instanceof Skeleton && player.hasPermission("stopmob.skeleton"))
                    {
                        event.setCancelled(true);
                    }
                    else if (event.getEntity() instanceof Spider && player.hasPermission("stopmob.spider"))
                    {
                        event.setCancelled(true);
                    }
                    else if (event.getEntity() instanceof Creeper && player.hasPermission("stopmob.creeper"))
                    {
                        event.setCancelled(true);
                    }
                    else if (event.getEntity() instanceof Slime && player.hasPermission("stopmob.slime"))
                    {
                        event.setCancelled(true);
                    }
                    else if (event.getEntity() instanceof Ghast && player.hasPermission("stopmob.ghast"))
                    {
                        event.setCancelled(true);
                    }
                    else if (event.getEntity() instanceof Wolf && player.hasPermission("stopmob.wolf"))
                    {
                        event.setCancelled(true);
                    }
                    else if (event.getEntity() instanceof PigZombie && player.hasPermission("stopmob.pigzombie"))
                    {
                        event.setCancelled(true);
                    }
                    else if (event.getEntity() instanceof Enderman && player.hasPermission("stopmob.enderman"))
                    {
                        event.setCancelled(true);
                    }
                    else if (event.getEntity() instanceof CaveSpider && player.hasPermission("stopmob.cavespider"))
                    {
                        event.setCancelled(true);
                    }
                    else if (event.getEntity() instanceof Silverfish && player.hasPermission("stopmob.silverfish"))
                    {
                        event.setCancelled(true);
                    }
                    else if (event.getEntity() instanceof Giant && player.hasPermission("stopmob.giant"))
                    {
                        // Any entity type not matched above, or matched without the permission,
                        // falls through and keeps its target.
                        event.setCancelled(true);
                    }
                }
            }
        }, Event.Priority.Normal, this);

        // The version comes from the plugin's description metadata, read fresh each time.
        PluginDescriptionFile pdf = this.getDescription();
        this.logger.info("[StopMobPerm] StopMobPerm version " + pdf.getVersion() + " has been enabled!");
    }
}
