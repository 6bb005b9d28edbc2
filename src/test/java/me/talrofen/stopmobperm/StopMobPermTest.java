/*
 * Runs the stub server's main on event lines fed through standard input, compares its printed
 * answers with the expected ones, and collects the plugin's log messages through a filter on the
 * "Minecraft" logger.
 */
package me.talrofen.stopmobperm;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.junit.Test;

public class StopMobPermTest
{
    private final List<String> log = new ArrayList<>();
    private final Logger logger = Logger.getLogger("Minecraft");

    // Runs the server on "<event>: <answer>" lines; checks the answers
    private void expect(String lines) throws Exception
    {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // The filter returns the result of add, which is true, so each record is still logged as
        // well as kept.
        this.logger.setFilter(record -> this.log.add(record.getMessage()));
        PrintStream out = System.out;
        // Stripping each ': word' suffix feeds only the events, so 'Zombie: targets\n' becomes
        // 'Zombie\n'.
        System.setIn(new ByteArrayInputStream(lines.replaceAll(": \\w+\n", "\n").getBytes()));
        System.setOut(new PrintStream(output));
        Server.main(null);
        System.setOut(out);
        assertEquals(lines, output.toString());
    }

    @Test
    public void enableAndDisableLog() throws Exception
    {
        this.expect("");
        assertEquals(Arrays.asList("[StopMobPerm] StopMobPerm version 1.0 has been enabled!",
            "[StopMobPerm] StopMobPerm version 1.0 has been disabled!"), this.log);
    }

    @Test
    public void eachMobYieldsOnlyToItsPermissions() throws Exception
    {
        String[] mobs = "Zombie Skeleton Spider Creeper Slime Ghast Wolf PigZombie Enderman CaveSpider Silverfish Giant"
            .split(" ");
        // A subtype yields to its parent's permission but not the reverse, and a Wolf target or no
        // target is not cancelled.
        String lines = "PigZombie Player stopmob.zombie: cancelled\nCaveSpider Player stopmob.spider: cancelled\n"
            + "Zombie Player stopmob.pigzombie: targets\nZombie Wolf: targets\nZombie: targets\n";
        for (int i = 0; i < 12; i++)
        {
            // A mob's own permission cancels it and the next mob's does not; at i = 11 Giant wraps
            // round to stopmob.zombie.
            lines += mobs[i] + " Player stopmob." + mobs[i].toLowerCase() + ": cancelled\n"
                + mobs[i] + " Player stopmob." + mobs[(i + 1) % 12].toLowerCase() + ": targets\n";
        }
        this.expect(lines);
    }
}
