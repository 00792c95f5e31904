/*
 * Turns arrows shot by players into one of five effects, picked by the display name of the item
 * the shooter holds when the arrow lands, not when it was fired. Each matching name runs its
 * effect at the arrow's position and then removes the arrow. A held item with no matching name
 * leaves the arrow in place. The tree type, the mob type and whether explosions break blocks come
 * from plugin fields that loadConfig fills.
 */
package listener;

import main.Main;

import org.bukkit.Location;
import org.bukkit.TreeType;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;

public class ProjectileHitListener implements Listener
{
    private Main plugin;

    public ProjectileHitListener(Main plugin)
    {
        this.plugin = plugin;
    }

    @EventHandler
    public void onHit(ProjectileHitEvent e)
    {
        Projectile pro = e.getEntity();
        // A dispenser or no one can be the shooter too, so it is not cast here.
        Object ent = pro.getShooter();
        if (pro instanceof Arrow)
        {
            if (ent instanceof Player)
            {
                Arrow a = (Arrow) e.getEntity();
                Location aloc = a.getLocation();
                Player p = (Player) a.getShooter();
                // An empty hand holds air, which has no item meta and so no bow name.
                if (p.getItemInHand().getItemMeta() == null)
                {
                    return;
                }
                // Names are compared ignoring case and lore is never checked, so any held item
                // whose display name equals this text triggers the effect. Each test is a separate
                // if, but the five names differ, so at most one applies.
                if ("§b§lBolt Bow".equalsIgnoreCase(p.getItemInHand().getItemMeta().getDisplayName()))
                {
                    aloc.getWorld().strikeLightning(aloc);
                    a.remove();
                }
                if ("§b§lTeleport Bow".equalsIgnoreCase(p.getItemInHand().getItemMeta().getDisplayName()))
                {
                    // The arrow's location carries the arrow's own facing, so the player's pitch
                    // and yaw are copied in to keep their view unchanged after teleporting.
                    aloc.setPitch(p.getLocation().getPitch());
                    aloc.setYaw(p.getLocation().getYaw());
                    p.teleport(aloc);
                    a.remove();
                }
                if ("§b§lExplode Bow".equalsIgnoreCase(p.getItemInHand().getItemMeta().getDisplayName()))
                {
                    // Power 2.0 with no fire; whether blocks break follows the damage-blocks
                    // setting.
                    aloc.getWorld().createExplosion(aloc.getX(), aloc.getY(), aloc.getZ(), 2.0F, false, this.plugin.damageblocks);
                    a.remove();
                }
                if ("§b§lTree Bow".equalsIgnoreCase(p.getItemInHand().getItemMeta().getDisplayName()))
                {
                    // valueOf needs the exact, case-sensitive constant name, so a configured value
                    // of birch instead of BIRCH throws IllegalArgumentException here. The same
                    // rule holds for the mob type below.
                    aloc.getWorld().generateTree(aloc, TreeType.valueOf(this.plugin.whichtree));
                    a.remove();
                }
                if ("§b§lMobspawner Bow".equalsIgnoreCase(p.getItemInHand().getItemMeta().getDisplayName()))
                {
                    aloc.getWorld().spawnEntity(aloc, EntityType.valueOf(this.plugin.whichmob));
                    a.remove();
                }
            }
        }
    }
}
