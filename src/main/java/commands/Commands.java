/*
 * Handles the specialbows and sb commands for players: it hands out named bows, shows their
 * recipes in a workbench view and changes three bow settings in the plugin config. onCommand
 * branches first on the number of arguments (zero to three, with one shared reply for more) and
 * then on the words. It uses separate if tests rather than else-if chains, so each group ends with
 * a check that repeats every accepted word before it prints an unknown-value message. All texts,
 * the permission replies, the config and the ininv collection come from the Main instance given to
 * the constructor. Changing a setting saves and reloads the config, then runs the server's reload
 * command from the console 20 ticks later.
 */
package commands;

import java.util.ArrayList;

import main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Bukkit calls onCommand for each command this executor is registered for. The executor keeps no
 * state of its own beyond the plugin reference.
 */
public class Commands implements CommandExecutor {
	
	/**
	 * Source of the prefix px, header, noperm, nobow and muchargs texts, the config and its load
	 * methods, and the ininv collection that craft views add names to.
	 */
	private Main plugin;
	public Commands(Main plugin) {
		this.plugin = plugin;
	}
	
	/**
	 * Every path ends at the single return true below, so Bukkit never falls back to printing the
	 * command's usage text, even for unknown words.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		
		// The console and command blocks are no players, so they only get this answer.
		if (!(sender instanceof Player)) {
			sender.sendMessage(plugin.px + "§cOnly players can use this command!");
			return true;
		}
		// The instanceof test above guarantees this cast, and from here on every reply goes to
		// this player.
		Player p = (Player) sender;
		// Only these two command names are handled. Any other command routed to this executor gets
		// no reply and still returns true. The non-short-circuit | evaluates both comparisons,
		// which gives the same result as || here.
		if (cmd.getName().equalsIgnoreCase("specialbows") | cmd.getName().equalsIgnoreCase("sb")) {
			// With no arguments only this hint is sent. The other branches test exact lengths, so
			// none of them runs.
			if (args.length == 0) {
				p.sendMessage(plugin.px + "§cUse §7'/sb info' §cto get more infos!");
			}
			// With one argument each keyword has its own if. The keywords differ, so at most one
			// of them matches, and the check at the end catches every other word.
			if (args.length == 1) {
				if (args[0].equalsIgnoreCase("info")) {
					if (p.hasPermission("sb.info")) {
						p.sendMessage(plugin.header);
						p.sendMessage(plugin.px + "§a/sb info §7§l| §r§cto get this menu");
						p.sendMessage(plugin.px + "§a/sb list §7§l| §r§cto get a list with all bows you can choose");
						p.sendMessage(plugin.px + "§a/sb version §7§l| §r§cto get the version the plugin is running");
						p.sendMessage(plugin.px + "§a/sb set [treetype | mobtype | damageblocks] [value] §7§l| §r§cto change values");
						p.sendMessage(plugin.px + "§a/sb reload §7§l| §r§cto reload the config");
						p.sendMessage(plugin.px + "§a/sb bow [bowname] §7§l| §r§cto choose a bow");
						p.sendMessage(plugin.px + "§a/sb craft [bowname] §7§l| §r§cto see how to craft a bow");
					}
					else {
						p.sendMessage(plugin.noperm);
					}
				}
				if (args[0].equalsIgnoreCase("version")) {
					if (p.hasPermission("sb.version")) {
						p.sendMessage(plugin.header);
						// getDescription() reads the plugin's description file, so this shows the
						// version declared there.
						p.sendMessage(plugin.px + "§cRunning version §7§l" + plugin.getDescription().getVersion());
					}
					else {
						p.sendMessage(plugin.noperm);
					}
				}
				if (args[0].equalsIgnoreCase("list")) {
					if (p.hasPermission("sb.list")) {
						p.sendMessage(plugin.header);
						p.sendMessage(plugin.px + "§c§lAvailable bows are:");
						p.sendMessage(plugin.px + "§7Bolt§f, §7Teleport§f, §7Explode§f, §7Tree§f, §7Mobspawner");
					}
					else {
						p.sendMessage(plugin.noperm);
					}
				}
				// bow, craft and set need more words. With one argument they only print usage and
				// check no permission.
				if (args[0].equalsIgnoreCase("bow")) {
					p.sendMessage(plugin.px + "§cToo less arguments! Use §7'/sb bow [bowname]'§c!");
				}
				if (args[0].equalsIgnoreCase("reload")) {
					if (p.hasPermission("sb.reload")) {
						// The config is read anew from disk before the plugin is disabled and
						// re-enabled through its loader, whose loadConfig takes its values. The
						// confirmation is sent after re-enabling.
						plugin.reloadConfig();
						plugin.getPluginLoader().disablePlugin(plugin);
						plugin.getPluginLoader().enablePlugin(plugin);
						p.sendMessage(plugin.px + "§aConfig reloaded!");
					}
					else {
						p.sendMessage(plugin.noperm);
					}
				}
				if (args[0].equalsIgnoreCase("craft")) {
					p.sendMessage(plugin.px + "§cToo less arguments! Use §7'/sb craft [bowname]'§c!");
				}
				if (args[0].equalsIgnoreCase("set")) {
					p.sendMessage(plugin.px + "§cToo less arguments! Use §7'/sb set [value] [value]'§c!");
				}
				// Repeats every one-word keyword tested above. A new keyword must also be added
				// here, or it will print the unknown-command reply as well as its own output.
				if (!(args[0].equalsIgnoreCase("info") | args[0].equalsIgnoreCase("version") | args[0].equalsIgnoreCase("list") | args[0].equalsIgnoreCase("bow") | args[0].equalsIgnoreCase("reload") | args[0].equalsIgnoreCase("craft") | args[0].equalsIgnoreCase("set"))) {
					p.sendMessage(plugin.px + "§cUnknown command! Use §7'/sb info' §cto get a list with all commands!");
				}
			}
			// Two arguments: bow and craft act on a bow name, and set only prints usage.
			if (args.length == 2) {
				if (args[0].equalsIgnoreCase("bow")) {
					if (args[1].equalsIgnoreCase("Bolt")) {
						if (p.hasPermission("sb.bow.bolt")) {
							// Each bow is a plain BOW stack that differs only by its coloured
							// display name and single lore line. The meta is changed on a copy
							// from getItemMeta and must be written back with setItemMeta before
							// the stack is given.
							ItemStack boltbow = new ItemStack(Material.BOW);
							ItemMeta boltbowmeta = boltbow.getItemMeta();
							boltbowmeta.setDisplayName("§b§lBolt Bow");
							ArrayList<String> lore = new ArrayList<String>();
							lore.add("§aStrikes a lightning at the arrows location");
							boltbowmeta.setLore(lore);
							boltbow.setItemMeta(boltbowmeta);
							// addItem returns what did not fit, and that result is not read here,
							// so the message below is sent whether or not the bow was stored.
							p.getInventory().addItem(boltbow);
							p.sendMessage(plugin.px + "§7You got the §c" +  plugin.getText(args[1]) + " §7bow!");
						}
						else {
							p.sendMessage(plugin.nobow);
						}
					}
					// tp and teleport are aliases and share one permission. The same holds for
					// explode/exp and mobspawner/mobs below.
					if (args[1].equalsIgnoreCase("tp") | args[1].equalsIgnoreCase("teleport")) {
						if (p.hasPermission("sb.bow.tp")) {
							ItemStack tp = new ItemStack(Material.BOW);
							ItemMeta tpmeta = tp.getItemMeta();				
							ArrayList<String> lore1 = new ArrayList<String>();
							lore1.add("§aTeleports you where the arrow lands");				
							tpmeta.setDisplayName("§b§lTeleport Bow");
							tpmeta.setLore(lore1);
							tp.setItemMeta(tpmeta);
							p.getInventory().addItem(tp);
							p.sendMessage(plugin.px + "§7You got the §c" + plugin.getText(args[1]) + " §7bow!");
						}
						else {
							p.sendMessage(plugin.nobow);
						}
					}
					if (args[1].equalsIgnoreCase("explode") | args[1].equalsIgnoreCase("exp")) {
						if (p.hasPermission("sb.bow.explode")) {
							ItemStack ex = new ItemStack(Material.BOW);
							ItemMeta exmeta = ex.getItemMeta();
							exmeta.setDisplayName("§b§lExplode Bow");
							ArrayList<String> lore2 = new ArrayList<String>();
							lore2.add("§aThere will be an explosion where the arrow lands");
							exmeta.setLore(lore2);
							ex.setItemMeta(exmeta);
							p.getInventory().addItem(ex);
							p.sendMessage(plugin.px + "§7You got the §c" + plugin.getText(args[1]) + " §7bow!");
						}
						else {
							p.sendMessage(plugin.nobow);
						}
					}
					if (args[1].equalsIgnoreCase("tree")) {
						if (p.hasPermission("sb.bow.tree")) {
							ItemStack tree = new ItemStack(Material.BOW);
							ItemMeta treemeta = tree.getItemMeta();
							treemeta.setDisplayName("§b§lTree Bow");
							ArrayList<String> lore3 = new ArrayList<String>();
							lore3.add("§aA tree will be generated where the arrow lands");
							treemeta.setLore(lore3);
							tree.setItemMeta(treemeta);
							p.getInventory().addItem(tree);
							p.sendMessage(plugin.px + "§7You got the §c" + plugin.getText(args[1]) + " §7bow!");
						}
						else {
							p.sendMessage(plugin.nobow);
						}
					}
					if (args[1].equalsIgnoreCase("mobspawner") | args[1].equalsIgnoreCase("mobs")) {
						if (p.hasPermission("sb.bow.mobspawner")) {
							ItemStack mob = new ItemStack(Material.BOW);
							ItemMeta mobmeta = mob.getItemMeta();
							mobmeta.setDisplayName("§b§lMobspawner Bow");
							ArrayList<String> lore4 = new ArrayList<String>();
							lore4.add("§aWill spawn a mob at the arrows location");
							mobmeta.setLore(lore4);
							mob.setItemMeta(mobmeta);
							p.getInventory().addItem(mob);
							p.sendMessage(plugin.px + "§7You got the §c" + plugin.getText(args[1]) + " §7bow!");
						}
						else {
							p.sendMessage(plugin.nobow);
						}
					}
					// Lists every bow name and alias accepted above, in lower case, because
					// equalsIgnoreCase makes "Bolt" and "bolt" the same. It must be kept in step
					// with the branches and with the craft check further down.
					if (!(args[1].equalsIgnoreCase("bolt") | args[1].equalsIgnoreCase("tp") | args[1].equalsIgnoreCase("teleport") | args[1].equalsIgnoreCase("explode") | args[1].equalsIgnoreCase("tree") | args[1].equalsIgnoreCase("mobspawner") | args[1].equalsIgnoreCase("exp") | args[1].equalsIgnoreCase("mobs"))) {
						p.sendMessage(plugin.px + "§cUnknown Bow! Use §7'/sb list' §cto get a list with available bows!");
					}
				}
				// Recipes are only shown, not registered. Each branch fills a new workbench
				// inventory that no block holds, opens it for the player and records the player's
				// name in plugin.ininv.
				if (args[0].equalsIgnoreCase("craft")) {		
					if (args[1].equalsIgnoreCase("bolt")) {
						if (p.hasPermission("sb.craft.bolt")) {
						// In a Bukkit workbench inventory slot 0 is the result and slots 1 to 9
						// are the grid in reading order, so 5 is the centre. Here the stick sits
						// top-middle, feathers fill middle-left, middle-right and bottom-middle,
						// and the bow is in the centre. The result slot is left empty.
						Inventory craft1 = Bukkit.createInventory(null, InventoryType.WORKBENCH);
						craft1.setItem(2, new ItemStack(Material.STICK));
						craft1.setItem(4, new ItemStack(Material.FEATHER));
						craft1.setItem(6, new ItemStack(Material.FEATHER));
						craft1.setItem(8, new ItemStack(Material.FEATHER));
						craft1.setItem(5, new ItemStack(Material.BOW));
						p.openInventory(craft1);
						// The name is added only after the view is open. A player who runs craft
						// twice is added twice.
						plugin.ininv.add(p.getName());
						}
						else {
							p.sendMessage(plugin.noperm);
						}
					}
					if (args[1].equalsIgnoreCase("tp") | args[1].equalsIgnoreCase("teleport")) {
						if (p.hasPermission("sb.craft.tp")) {
						Inventory craft2 = Bukkit.createInventory(null, InventoryType.WORKBENCH);
						craft2.setItem(2, new ItemStack(Material.ENDER_PEARL));
						craft2.setItem(4, new ItemStack(Material.ENDER_PEARL));
						craft2.setItem(6, new ItemStack(Material.ENDER_PEARL));
						craft2.setItem(8, new ItemStack(Material.ENDER_PEARL));
						craft2.setItem(5, new ItemStack(Material.BOW));
						p.openInventory(craft2);
						plugin.ininv.add(p.getName());
						}
						else {
							p.sendMessage(plugin.noperm);
						}
					}
					if (args[1].equalsIgnoreCase("explode") | args[1].equalsIgnoreCase("exp")) {
						if (p.hasPermission("sb.craft.explode")) {
						Inventory craft3 = Bukkit.createInventory(null, InventoryType.WORKBENCH);
						// Layout: firework charges in the four corners (1, 3, 7, 9), fireballs at
						// top, left and right edge (2, 4, 6), flint and steel at bottom-middle
						// (8), bow in the centre.
						craft3.setItem(1, new ItemStack(Material.FIREWORK_CHARGE));
						craft3.setItem(3, new ItemStack(Material.FIREWORK_CHARGE));
						craft3.setItem(7, new ItemStack(Material.FIREWORK_CHARGE));
						craft3.setItem(9, new ItemStack(Material.FIREWORK_CHARGE));
						craft3.setItem(2, new ItemStack(Material.FIREBALL));
						craft3.setItem(4, new ItemStack(Material.FIREBALL));
						craft3.setItem(6, new ItemStack(Material.FIREBALL));
						craft3.setItem(8, new ItemStack(Material.FLINT_AND_STEEL));
						craft3.setItem(5, new ItemStack(Material.BOW));
						p.openInventory(craft3);
						plugin.ininv.add(p.getName());
						}
						else {
							p.sendMessage(plugin.noperm);
						}
					}
					if (args[1].equalsIgnoreCase("tree")) {
						if (p.hasPermission("sb.craft.tree")) {
						Inventory craft4 = Bukkit.createInventory(null, InventoryType.WORKBENCH);
						// Layout by row: three leaves on top, log-bow-log in the middle, three
						// dirt at the bottom.
						craft4.setItem(1, new ItemStack(Material.LEAVES));
						craft4.setItem(2, new ItemStack(Material.LEAVES));
						craft4.setItem(3, new ItemStack(Material.LEAVES));
						craft4.setItem(4, new ItemStack(Material.LOG));
						craft4.setItem(5, new ItemStack(Material.BOW));
						craft4.setItem(6, new ItemStack(Material.LOG));
						craft4.setItem(7, new ItemStack(Material.DIRT));
						craft4.setItem(8, new ItemStack(Material.DIRT));
						craft4.setItem(9, new ItemStack(Material.DIRT));
						p.openInventory(craft4);
						plugin.ininv.add(p.getName());
						}
						else {
							p.sendMessage(plugin.noperm);
						}
					}
					if (args[1].equalsIgnoreCase("mobspawner") | args[1].equalsIgnoreCase("mobs")) {
						if (p.hasPermission("sb.craft.mobspawner")) {
						Inventory craft5 = Bukkit.createInventory(null, InventoryType.WORKBENCH);
						// Layout: slime balls in the four corners and bones on the four edge
						// middles around the centre bow.
						craft5.setItem(1, new ItemStack(Material.SLIME_BALL));
						craft5.setItem(3, new ItemStack(Material.SLIME_BALL));
						craft5.setItem(7, new ItemStack(Material.SLIME_BALL));
						craft5.setItem(9, new ItemStack(Material.SLIME_BALL));
						craft5.setItem(2, new ItemStack(Material.BONE));
						craft5.setItem(4, new ItemStack(Material.BONE));
						craft5.setItem(6, new ItemStack(Material.BONE));
						craft5.setItem(8, new ItemStack(Material.BONE));
						craft5.setItem(5, new ItemStack(Material.BOW));
						p.openInventory(craft5);
						plugin.ininv.add(p.getName());
						}
						else {
							p.sendMessage(plugin.noperm);
						}
					}
					else {
						// The else binds only to the mobspawner test, so bolt, tp, explode and
						// tree also reach here. This repeated name check keeps them from also
						// printing the error. A new bow name must be added here, in the same check
						// under "bow", and in its own branch.
						if (!(args[1].equalsIgnoreCase("bolt") | args[1].equalsIgnoreCase("tp") | args[1].equalsIgnoreCase("teleport") | args[1].equalsIgnoreCase("explode") | args[1].equalsIgnoreCase("exp") | args[1].equalsIgnoreCase("tree") | args[1].equalsIgnoreCase("mobspawner") | args[1].equalsIgnoreCase("mobs"))) {
							p.sendMessage(plugin.px + "§c§lError! Available values are:");
							p.sendMessage(plugin.px + "§7bolt§f, §7tp§f, §7teleport§f, §7explode§f, §7exp§f, §7tree§f, §7mobspawner§f, §7mobs");
						}
					}
				}
				// set with only a key and no value just prints usage, as it does with one
				// argument.
				if (args[0].equalsIgnoreCase("set")) {
					p.sendMessage(plugin.px + "§cToo less arguments! Use §7'/sb set [value] [value]'§c!");
				}
				// Any first word other than bow, craft or set gets the unknown-command reply when
				// two arguments are given.
				if (!(args[0].equalsIgnoreCase("bow") | args[0].equalsIgnoreCase("craft") | args[0].equalsIgnoreCase("set"))) {
					p.sendMessage(plugin.px + "§cUnknown command! Use §7'/sb info' §cto get a list with available commands!");
				}
			}
			// Three arguments are only meaningful for set followed by a key and a value.
			if (args.length == 3) {
				if (args[0].equalsIgnoreCase("set")) {
					if (args[1].equalsIgnoreCase("treetype")) {
						if (p.hasPermission("sb.set.treetype")) {
								// Only these names are accepted, compared without regard to case.
								// Anything else gets the full list of names below.
								if (args[2].equalsIgnoreCase("acacia") | args[2].equalsIgnoreCase("big_tree") | args[2].equalsIgnoreCase("birch") | args[2].equalsIgnoreCase("brown_mushroom") | args[2].equalsIgnoreCase("chorus_plant") | args[2].equalsIgnoreCase("cocoa_tree") | args[2].equalsIgnoreCase("dark_oak") | args[2].equalsIgnoreCase("jungle") | args[2].equalsIgnoreCase("jungle_bush") | args[2].equalsIgnoreCase("mega_redwood") | args[2].equalsIgnoreCase("red_mushroom") | args[2].equalsIgnoreCase("redwood") | args[2].equalsIgnoreCase("small_jungle") | args[2].equalsIgnoreCase("swamp") | args[2].equalsIgnoreCase("tall_birch") | args[2].equalsIgnoreCase("tall_redwood") | args[2].equalsIgnoreCase("tree")) {
									// The value is stored upper-cased, e.g. "Dark_Oak" becomes
									// "DARK_OAK" in the config.
									String type = args[2].toUpperCase();
									plugin.getConfig().set("settings.bow.tree.spawn-tree", type);
									// Order matters: saveConfig writes the changed value to disk,
									// reloadConfig reads the file back, and loadConfig then runs
									// on the fresh values.
									plugin.saveConfig();
									plugin.reloadConfig();
									plugin.loadConfig();
									p.sendMessage(plugin.px + "§aApplying changes...");
									// Scheduled on the main thread 20 ticks later, which is one
									// second at the normal tick rate. The console then runs the
									// server-wide reload command, and the player is told after it.
									// The Runnable captures p and args, so neither may be
									// reassigned in this method.
									Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
										public void run() {
											Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "reload");
											// Echoes the argument in lower case, e.g. "Dark_Oak"
											// is shown as "dark_oak", not the stored upper-case
											// form.
											p.sendMessage(plugin.px + "§7Changed the value of §ctreetype §7to §c" + args[2].toLowerCase());
										}
									}, 20L);
								}
								else {
									p.sendMessage(plugin.px + "§c§lError! Available values are:");
									p.sendMessage(plugin.px + "§7acacia§f, §7big_tree§f, §7birch§f, §7brown_mushroom§f, §7chorus_plant§f, §7cocoa_tree§f,");
									p.sendMessage(plugin.px + "§7dark_oak§f, §7jungle§f, §7jungle_bush§f, §7mega_redwood§f, §7red_mushroom§f, §7redwood§f,");
									p.sendMessage(plugin.px + "§7small_jungle§f, §7swamp§f, §7tall_birch§f, §7tall_redwood§f, §7tree");
									p.sendMessage(plugin.px + "§aPay attention to the §c_ §a!");
								}
							}
							else {
								p.sendMessage(plugin.noperm);
							}
					}
					if (args[1].equalsIgnoreCase("mobtype")) {
						if (p.hasPermission("sb.set.mobtype")) {
								// Whitelist of mob names, compared without regard to case. Any
								// other word gets the list below and leaves the config unchanged.
								if (args[2].equalsIgnoreCase("bat") | args[2].equalsIgnoreCase("blaze") | args[2].equalsIgnoreCase("cave_spider") | args[2].equalsIgnoreCase("chicken") | args[2].equalsIgnoreCase("cow") | args[2].equalsIgnoreCase("creeper") | args[2].equalsIgnoreCase("donkey") | args[2].equalsIgnoreCase("ender_dragon") | args[2].equalsIgnoreCase("enderman") | args[2].equalsIgnoreCase("ghast") | args[2].equalsIgnoreCase("giant") | args[2].equalsIgnoreCase("guardian") | args[2].equalsIgnoreCase("horse") | args[2].equalsIgnoreCase("iron_golem") | args[2].equalsIgnoreCase("llama") | args[2].equalsIgnoreCase("magma_cube") | args[2].equalsIgnoreCase("mule") | args[2].equalsIgnoreCase("mushroom_cow") | args[2].equalsIgnoreCase("ocelot") | args[2].equalsIgnoreCase("pig") | args[2].equalsIgnoreCase("pig_zombie") | args[2].equalsIgnoreCase("polar_bear") | args[2].equalsIgnoreCase("rabbit") | args[2].equalsIgnoreCase("sheep") | args[2].equalsIgnoreCase("silverfish") | args[2].equalsIgnoreCase("skeleton") | args[2].equalsIgnoreCase("skeleton_horse") | args[2].equalsIgnoreCase("slime") | args[2].equalsIgnoreCase("snowman") | args[2].equalsIgnoreCase("spider") | args[2].equalsIgnoreCase("squid") | args[2].equalsIgnoreCase("villager") | args[2].equalsIgnoreCase("witch") | args[2].equalsIgnoreCase("wither") | args[2].equalsIgnoreCase("wolf") | args[2].equalsIgnoreCase("zombie") | args[2].equalsIgnoreCase("zombie_horse") | args[2].equalsIgnoreCase("zombie_villager")) {
									String mobtype = args[2].toUpperCase();
									// Stored upper-cased under the mobspawner key, e.g.
									// "Iron_Golem" is saved as "IRON_GOLEM". The same save, reload
									// and delayed server reload then follow as for treetype.
									plugin.getConfig().set("settings.bow.mobspawner.spawn-mob", mobtype);
									plugin.saveConfig();
									plugin.reloadConfig();
									plugin.loadConfig();
									p.sendMessage(plugin.px + "§aApplying changes...");
									Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
										public void run() {
											Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "reload");
											p.sendMessage(plugin.px + "§7Changed the value of §cmobtype §7to §c" + args[2].toLowerCase());
										}
									}, 20L);
								}
								else {
									p.sendMessage(plugin.px + "§c§lError! Available values are:");
									p.sendMessage(plugin.px + "§7bat§f, §7blaze§f, §7cave_spider§f, §7chicken§f, §7cow§f, §7creeper§f, §7donkey§f,");
									p.sendMessage(plugin.px + "§7ender_dragon§f, §7enderman§f, §7ghast§f, §7giant§f, §7guardian§f, §7horse§f,");
									p.sendMessage(plugin.px + "§7iron_golem§f, §7llama§f, §7magma_cube§f, §7mule§f, §7mushroom_cow§f, §7ocelot§f,");
									p.sendMessage(plugin.px + "§7pig§f, §7pig_zombie§f, §7polar_bear§f, §7rabbit§f, §7sheep§f, §7silverfish§f,");
									p.sendMessage(plugin.px + "§7skeleton§f, §7skeleton_horse§f, §7slime§f, §7snowman§f, §7spider§f, §7squid§f,");
									p.sendMessage(plugin.px + "§7villager§f, §7witch§f, §7wither§f, §7wolf§f, §7zombie§f, §7zombie_horse§f, §7zombie_villager");
									p.sendMessage(plugin.px + "§aPay attention to the §c_ §a!");
								}
							}
							else {
								p.sendMessage(plugin.noperm);
							}
					}
					if (args[1].equalsIgnoreCase("damageblocks")) {
						if (p.hasPermission("sb.set.damageblocks")) {
								// true and false each have their own full save-and-reload block.
								// Only one of them can match, and the last check handles every
								// other word.
								if (args[2].equalsIgnoreCase("true")) {
									plugin.getConfig().set("settings.bow.explode.damage-blocks", true);
									plugin.saveConfig();
									plugin.reloadConfig();
									plugin.loadConfig();
									p.sendMessage(plugin.px + "§aApplying changes...");
									Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
										public void run() {
											Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "reload");
											p.sendMessage(plugin.px + "§7Changed the value of §cdamageblocks §7to §ctrue");
										}
									}, 20L);
								}
								if (args[2].equalsIgnoreCase("false")) {
									plugin.getConfig().set("settings.bow.explode.damage-blocks", false);
									plugin.saveConfig();
									plugin.reloadConfig();
									plugin.loadConfig();
									p.sendMessage(plugin.px + "§aApplying changes...");
									Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
										public void run() {
											Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "reload");
											p.sendMessage(plugin.px + "§7Changed the value of §cdamageblocks §7to §cfalse");
										}
									}, 20L);
								}
								// Any word other than true or false, in any case, leaves the
								// config unchanged and lists the two values.
								if (!(args[2].equalsIgnoreCase("true") | args[2].equalsIgnoreCase("false"))) {
									p.sendMessage(plugin.px + "§c§lError! Available values are:");
									p.sendMessage(plugin.px + "§7true§f, §6false");
								}
							}
							else {
								p.sendMessage(plugin.noperm);
							}
					}
					else {
						// The else above binds only to the damageblocks test, so treetype and
						// mobtype also reach it. This name check keeps them from also printing the
						// error, so a new key must be added here as well as in its own branch.
						if (!(args[1].equalsIgnoreCase("treetype") | args[1].equalsIgnoreCase("mobtype") | args[1].equalsIgnoreCase("damageblocks"))) {
						p.sendMessage(plugin.px + "§c§lError! Available values are:");
						p.sendMessage(plugin.px + "§7treetype§f, §7mobtype§f, §7damageblocks");
					}
				}
				}
				else {
					// Three arguments with any first word other than set land in this branch and
					// get the unknown-command reply.
					if (!args[0].equalsIgnoreCase("set")) {
					p.sendMessage(plugin.px + "§cUnknown command! Use §7'/sb info' §cto get a list with available commands!");
				}
			}
		}
		// More than three arguments get only the muchargs text. None of the length branches above
		// match, since each tests an exact count.
		if (args.length > 3) {
			p.sendMessage(plugin.muchargs);
		}
	}
		return true;
	}
}
