/*
 * Checks /sb set. A valid value is saved (a tree name like dark_oak as DARK_OAK), a reload is
 * scheduled, and the change then shows in the bows. Any bad input leaves the config untouched and
 * schedules nothing.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;

import org.junit.Test;

public class SetTest extends PluginTestBase
{
    @Test
    public void treetypeIsSavedAndUsedAfterTheScheduledReload() throws IOException
    {
        String out = run("op Player", "/sb set treetype dark_oak");
        assertTrue(out.contains("Applying changes..."));
        // The confirmation is expected after "Reload complete.", so it must come from the task the
        // server runs in the ticks after the command.
        assertTrue(out.indexOf("Reload complete.") < out.indexOf("Changed the value of §ctreetype §7to §cdark_oak"));
        assertTrue(config().contains("spawn-tree: DARK_OAK"));
        assertTrue(run("/sb bow tree", "shoot 1 2 3").contains("tree DARK_OAK at 1.0, 2.0, 3.0"));
    }

    @Test
    public void damageblocksTrueMakesExplosionsBreakBlocks()
    {
        run("op Player", "/sb set damageblocks TRUE", "/sb bow exp");
        assertTrue(run("shoot 1 2 3").contains("break blocks true"));
    }

    @Test
    public void badInputChangesNothing() throws IOException
    {
        String before = config();
        String out = run("op Player", "/sb set treetype oak");
        assertTrue(out.contains("Error! Available values are:"));
        // The choices are the tree type names in lower case, here the last ones, from small_jungle
        // through tree.
        assertTrue(out.contains("§7small_jungle§f, §7swamp§f, §7tall_birch§f, §7tall_redwood§f, §7tree"));
        assertTrue(run("/sb set mobtype dragon").contains("§7villager§f, §7witch§f, §7wither§f"));
        assertTrue(run("/sb set damageblocks yes").contains("§7true§f, §6false"));
        assertTrue(run("/sb set colour red").contains("§7treetype§f, §7mobtype§f, §7damageblocks"));
        assertTrue(run("/sb set treetype").contains("Use §7'/sb set [value] [value]'"));
        assertTrue(run("deop Player", "/sb set mobtype zombie").contains("Sorry, you don't have permissions!"));
        assertEquals(before, config());
        // Searches the whole log, so no bad line in this test started a reload.
        assertFalse(String.join("\n", server.log).contains("Applying changes"));
    }
}
