/*
 * Drives the plugin's event handlers through the test server. "click" fires an inventory click and
 * logs whether it was cancelled, "hold" picks the player's slot, and "shoot x y z" fires a hit for
 * an arrow at that point shot by the player. The server's world logs each effect, with places
 * printed as "x, y, z".
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Arrow;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class ListenersTest extends PluginTestBase
{
    @Test
    public void workbenchClicksCancelledOnlyWhileViewingARecipe()
    {
        run("op Player", "/sb craft tree");
        assertTrue(run("click 5").contains("click 5 in WORKBENCH: cancelled"));
        // Clearing the open inventory directly fires no close event, yet a click in the player's
        // own inventory is not cancelled.
        server.player.openInventory = null;
        assertTrue(run("click 5").contains("click 5 in PLAYER: not cancelled"));
        run("close");
        server.player.openInventory = Bukkit.createInventory(null, InventoryType.WORKBENCH);
        // After close, a workbench opened without /sb craft lets clicks through.
        assertTrue(run("click 5").contains("click 5 in WORKBENCH: not cancelled"));
    }

    @Test
    public void eachNamedBowGivesItsEffectAndAPlainBowNone()
    {
        run("op Player", "/sb bow bolt", "/sb bow tp", "/sb bow exp", "/sb bow tree", "/sb bow mobs");
        assertEquals("lightning at 1.0, 2.0, 3.0\narrow removed at 1.0, 2.0, 3.0", run("hold 0", "shoot 1 2 3"));
        assertTrue(run("hold 1", "shoot 4 5 6").startsWith("Player teleported to 4.0, 5.0, 6.0"));
        // With the default config, the explosion has power 2.0 and neither sets fire nor breaks
        // blocks.
        assertEquals("explosion at 7.0, 8.0, 9.0 power 2.0 fire false break blocks false\narrow removed at 7.0, 8.0, 9.0",
                run("hold 2", "shoot 7 8 9"));
        assertEquals("tree BIRCH at 1.0, 1.0, 1.0\narrow removed at 1.0, 1.0, 1.0", run("hold 3", "shoot 1 1 1"));
        assertEquals("spawned CREEPER at 2.0, 2.0, 2.0\narrow removed at 2.0, 2.0, 2.0", run("hold 4", "shoot 2 2 2"));
        server.player.getInventory().setItem(5, new ItemStack(Material.BOW));
        // An unnamed bow and an empty slot both give no effect and no arrow removal.
        assertEquals("", run("hold 5", "shoot 3 3 3"));
        assertEquals("", run("hold 6", "shoot 3 3 3"));
        int shown = server.log.size();
        // An arrow from a dispenser: its shooter is no living entity.
        server.getPluginManager().callEvent(new ProjectileHitEvent(new Arrow(server.player.getLocation(), new Object())));
        assertEquals(shown, server.log.size());
    }

    @Test
    public void teleportKeepsThePlayersView()
    {
        float yaw = server.player.getLocation().getYaw();
        float pitch = server.player.getLocation().getPitch();
        // handle builds the arrow's place with yaw and pitch 0, so the log must still show the
        // player's starting view of 90.0 and 10.0 set by the server.
        assertTrue(run("op Player", "/sb bow teleport", "shoot 5 6 7")
                .contains("Player teleported to 5.0, 6.0, 7.0 yaw " + yaw + " pitch " + pitch));
        assertEquals(5.0, server.player.getLocation().getX(), 0);
        assertEquals(yaw, server.player.getLocation().getYaw(), 0);
    }
}
