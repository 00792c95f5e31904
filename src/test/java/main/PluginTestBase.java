package main;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/** Starts the stand-in server of stubs/, which loads the plugin from plugin.yml, and feeds it console lines. */
public abstract class PluginTestBase
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    protected Server server;
    private File root;

    @Before
    public void setUp() throws IOException
    {
        start(null);
    }

    /** A new server in a new folder, with this config.yml in the plugin's folder before the start when given. */
    protected void start(String config) throws IOException
    {
        root = folder.newFolder();
        if (config != null)
        {
            configFile().getParentFile().mkdirs();
            Files.write(configFile().toPath(), config.getBytes(StandardCharsets.UTF_8));
        }
        server = new Server(root);
        server.start();
    }

    /** Runs the console lines; returns what the server showed meanwhile. */
    protected String run(String... lines)
    {
        int from = server.log.size();
        for (String line : lines)
        {
            server.handle(line);
        }
        return String.join("\n", server.log.subList(from, server.log.size()));
    }

    protected File configFile()
    {
        return new File(root, "plugins/SpecialBows/config.yml");
    }

    protected String config() throws IOException
    {
        return new String(Files.readAllBytes(configFile().toPath()), StandardCharsets.UTF_8);
    }

    protected static int count(String text, String part)
    {
        return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }
}
