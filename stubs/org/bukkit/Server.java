// Minecraft server stand-in.
package org.bukkit;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import org.bukkit.entity.Entity;
import org.bukkit.event.entity.EntityTargetEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server
{
    private final PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager()
    {
        return this.pluginManager;
    }

    public static void main(String[] args) throws Exception
    {
        Server server = new Server();
        PluginDescriptionFile pdf = new PluginDescriptionFile();
        pdf.load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(pdf.getProperty("main")).getConstructor().newInstance();
        plugin.initialize(server, pdf);
        plugin.onEnable();

        // One event a line: <Mob> [<Target> [permission...]]
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine())
        {
            String line = in.nextLine();
            String[] words = line.trim().split("\\s+");
            List<String> permissions = Arrays.asList(words).subList(Math.min(2, words.length), words.length);
            Entity target = words.length > 1 ? entity(words[1], permissions) : null;
            EntityTargetEvent event = new EntityTargetEvent(entity(words[0], permissions), target);
            server.getPluginManager().callEvent(event);
            System.out.println(line + (event.isCancelled() ? ": cancelled" : ": targets"));
        }
        plugin.onDisable();
    }

    private static Entity entity(String type, List<String> permissions) throws ClassNotFoundException
    {
        Class<?> entityClass = Class.forName("org.bukkit.entity." + type);
        // Unlike Bukkit entities, every method of these proxies answers whether its first argument
        // is among the line's permission words, for mob and target alike.
        return (Entity) Proxy.newProxyInstance(entityClass.getClassLoader(), new Class<?>[] { entityClass },
            (proxy, method, arguments) -> permissions.contains(arguments[0]));
    }
}
