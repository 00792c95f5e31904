/*
 * Checks the plugin's start, stop and reload against its config file and the server's recipe list.
 * setUp in the base class has already started one server, so a test that needs a given config
 * calls start again with a new folder. config() and configFile() read from the folder of the most
 * recent start.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class MainTest extends PluginTestBase
{
    @Test
    public void enableWritesDefaultsKeepingFileValuesAndDisableSaves() throws IOException
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream old = System.out;
        // The activation and deactivation messages are searched for in standard output, which the
        // finally block restores even when an assertion fails.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try
        {
            start("settings:\n  bow:\n    tree:\n      spawn-tree: JUNGLE\n");
            String cfg = config();
            assertTrue(cfg, cfg.contains("spawn-tree: JUNGLE"));
            assertTrue(cfg, cfg.contains("spawn-mob: CREEPER"));
            assertTrue(cfg, cfg.contains("damage-blocks: false"));
            assertTrue(cfg, cfg.contains("enable-recipes: true"));
            // Deleting the file before stop lets the last assertion show that disabling writes the
            // config again.
            configFile().delete();
            server.stop();
        }
        finally
        {
            System.setOut(old);
        }
        String shown = out.toString("UTF-8");
        assertTrue(shown, shown.contains("[SpecialBows] version 1.0 activated!"));
        assertTrue(shown, shown.contains("[SpecialBows] version 1.0 deactivated!"));
        assertTrue(config().contains("spawn-tree: JUNGLE"));
    }

    @Test
    public void firstStartAddsTheFiveRecipes()
    {
        List<String> recipes = new ArrayList<String>();
        server.recipes.forEach(r -> recipes.add(r.toString()));
        assertEquals(Arrays.asList(
                "§b§lBolt Bow [ a |bcb| b ] {a=STICK, b=FEATHER, c=BOW}",
                "§b§lTeleport Bow [ a |aba| a ] {a=ENDER_PEARL, b=BOW}",
                "§b§lTree Bow [aaa|bcb|ddd] {a=LEAVES, b=LOG, c=BOW, d=DIRT}",
                "§b§lMobspawner Bow [aba|bcb|aba] {a=SLIME_BALL, b=BONE, c=BOW}",
                "§b§lExplode Bow [aba|bcb|ada] {a=FIREWORK_CHARGE, b=FIREBALL, c=BOW, d=FLINT_AND_STEEL}"), recipes);
    }

    @Test
    public void noRecipesWhenDisabled() throws IOException
    {
        start("settings:\n  all:\n    enable-recipes: false\n");
        assertTrue(server.recipes.isEmpty());
    }

    @Test
    public void reloadSavesConfigAndLeavesOneOfEachHandler() throws IOException
    {
        run("op Player", "/sb bow bolt");
        configFile().delete();
        // The file was deleted just before, so finding the default BIRCH afterwards shows that
        // reload writes the config.
        assertTrue(run("/sb reload").contains("Config reloaded!"));
        assertTrue(config().contains("spawn-tree: BIRCH"));
        String after = run("/sb list", "shoot 1 2 3");
        assertEquals(1, count(after, "Available bows are"));
        // One reply and one lightning strike after a reload show that the command and the hit
        // listener are each registered once.
        assertEquals(1, count(after, "lightning at 1.0, 2.0, 3.0"));
        Files.write(configFile().toPath(), config().replace("BIRCH", "JUNGLE").getBytes(StandardCharsets.UTF_8));
        // After the file is edited to JUNGLE, the reload reads it, and the new tree bow lands in
        // slot 1, after the bolt bow.
        assertTrue(run("/sb reload", "/sb bow tree", "hold 1", "shoot 1 1 1").contains("tree JUNGLE"));
        assertTrue(config().contains("spawn-tree: JUNGLE"));
    }
}
