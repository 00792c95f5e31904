/*
 * Checks the command replies by feeding console lines to the test server and searching the log
 * lines that run returns. Lines with a leading slash are sent as the player. Each test starts a
 * fresh server, so the player holds permissions only after an "op Player" line in that same test.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CommandsTest extends PluginTestBase
{
    /**
     * Takes the first plugin the plugin manager lists, the one loaded from plugin.yml, to reach
     * Main's fields.
     */
    private Main plugin()
    {
        return (Main) server.getPluginManager().getPlugins().get(0);
    }

    @Test
    public void dispatchErrors()
    {
        assertTrue(run("/sb").contains("Use §7'/sb info' §cto get more infos!"));
        assertTrue(run("/specialbows nothing").contains("§cUnknown command!"));
        assertTrue(run("/sb info x").contains("§cUnknown command!"));
        assertTrue(run("/sb a b c d").contains("§cToo many arguments!"));
        // Without a slash, handle passes a line whose first word names a plugin command to the
        // console sender, and this command refuses the console.
        assertTrue(run("sb info").contains("[to CONSOLE] §7[§cSpecialBows§7] §cOnly players can use this command!"));
    }

    @Test
    public void infoNeedsPermission()
    {
        String denied = run("/sb info");
        assertTrue(denied.contains("Sorry, you don't have permissions!"));
        assertFalse(denied.contains("/sb"));
        String info = run("op Player", "/sb info");
        assertTrue(info.contains("|§cSpecialBows§7§l|"));
        // count splits on the quoted text, so seven lines that each start with "§a/sb " give
        // seven.
        assertEquals(7, count(info, "§a/sb "));
    }

    @Test
    public void versionFromPluginYml()
    {
        assertTrue(run("op Player", "/sb version").contains("§cRunning version §7§l1.0"));
    }

    @Test
    public void listNamesTheFiveBows()
    {
        assertTrue(run("op Player", "/sb list").contains("§7Bolt§f, §7Teleport§f, §7Explode§f, §7Tree§f, §7Mobspawner"));
    }

    @Test
    public void bowGivesTheNamedBow()
    {
        assertTrue(run("/sb bow tree").contains("Sorry, you don't have permissions to get this bow!"));
        String given = run("op Player", "/sb bow explode", "/sb bow mobs");
        assertTrue(given.contains("You got the §cexplode §7bow!"));
        assertTrue(given.contains("You got the §cmobs §7bow!"));
        assertFalse(given.contains("Unknown Bow"));
        assertEquals("§b§lExplode Bow", server.player.getInventory().getItem(0).getItemMeta().getDisplayName());
        assertEquals("§b§lMobspawner Bow", server.player.getInventory().getItem(1).getItemMeta().getDisplayName());
        assertTrue(run("/sb bow x").contains("§cUnknown Bow!"));
        assertTrue(run("/sb bow").contains("Use §7'/sb bow [bowname]'"));
        // Neither failed /sb bow above added an item, so slot 2 stays empty.
        assertEquals(null, server.player.getInventory().getItem(2));
    }

    @Test
    public void craftShowsTheRecipeAndMarksThePlayer()
    {
        String shown = run("op Player", "/sb craft exp");
        // The grid is the Explode Bow shape aba|bcb|ada read row by row, with a as
        // FIREWORK_CHARGE, b as FIREBALL, c as BOW and d as FLINT_AND_STEEL.
        assertTrue(shown, shown.contains("Player opened WORKBENCH\n  FIREWORK_CHARGE FIREBALL FIREWORK_CHARGE\n"
                + "  FIREBALL BOW FIREBALL\n  FIREWORK_CHARGE FLINT_AND_STEEL FIREWORK_CHARGE"));
        assertFalse(shown.contains("Error!"));
        assertTrue(plugin().ininv.contains("Player"));
        // close fires the close event first, so the check on "opened" below sees only the reply to
        // /sb craft x.
        String unknown = run("close", "/sb craft x");
        assertTrue(unknown.contains("Error! Available values are:"));
        assertTrue(unknown.contains("§7bolt§f, §7tp§f, §7teleport§f, §7explode§f, §7exp§f, §7tree§f, §7mobspawner§f, §7mobs"));
        assertFalse(unknown.contains("opened"));
        assertTrue(run("/sb craft").contains("Use §7'/sb craft [bowname]'"));
    }
}
