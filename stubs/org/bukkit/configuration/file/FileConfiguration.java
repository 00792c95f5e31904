// Stand-in for Bukkit's org.bukkit.configuration.file.FileConfiguration: YAML through SnakeYAML, dotted paths as nested maps.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration
{
    private final Map<String, Object> root;
    private FileConfiguration defaults;
    private boolean copyDefaults;

    private FileConfiguration(Map<String, Object> root)
    {
        this.root = root;
    }

    /** The file's values, or none when it does not exist yet. */
    public static FileConfiguration load(File file)
    {
        try
        {
            return load(file.exists() ? file.toURI().toURL() : null);
        }
        catch (IOException e)
        {
            // Bukkit's YamlConfiguration.loadConfiguration logs an unreadable file and returns an
            // empty configuration; this stub throws.
            throw new UncheckedIOException(e);
        }
    }

    public static FileConfiguration load(URL url)
    {
        Map<String, Object> root = null;
        if (url != null)
        {
            try (InputStream in = url.openStream())
            {
                // A top-level list or scalar fails here with a ClassCastException, where Bukkit
                // reports that the top level is not a map.
                root = new Yaml().load(new InputStreamReader(in, StandardCharsets.UTF_8));
            }
            catch (IOException e)
            {
                throw new UncheckedIOException(e);
            }
        }
        return new FileConfiguration(root == null ? new LinkedHashMap<String, Object>() : root);
    }

    public void setDefaults(FileConfiguration defaults)
    {
        this.defaults = defaults;
    }

    /** The value at the path, or the default's when the path is missing. */
    @SuppressWarnings("unchecked")
    public Object get(String path)
    {
        Object node = root;
        for (String key : path.split("\\."))
        {
            node = node instanceof Map ? ((Map<String, Object>) node).get(key) : null;
        }
        return node == null && defaults != null ? defaults.get(path) : node;
    }

    public String getString(String path)
    {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public boolean getBoolean(String path)
    {
        return Boolean.TRUE.equals(get(path));
    }

    @SuppressWarnings("unchecked")
    public void set(String path, Object value)
    {
        Map<String, Object> node = root;
        String[] keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1; i++)
        {
            if (!(node.get(keys[i]) instanceof Map))
            {
                node.put(keys[i], new LinkedHashMap<String, Object>());
            }
            node = (Map<String, Object>) node.get(keys[i]);
        }
        // Bukkit removes the key when the value is null; this stub stores the null, and get then
        // falls back to the default.
        node.put(keys[keys.length - 1], value);
    }

    public void addDefault(String path, Object value)
    {
        if (defaults == null)
        {
            defaults = new FileConfiguration(new LinkedHashMap<String, Object>());
        }
        defaults.set(path, value);
    }

    public Options options()
    {
        return new Options();
    }

    /** Writes the values; with copyDefaults on, missing defaults are written too and the file's values kept. */
    public void save(File file) throws IOException
    {
        if (copyDefaults && defaults != null)
        {
            fill(root, defaults.root);
        }
        file.getParentFile().mkdirs();
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        try (Writer out = new OutputStreamWriter(Files.newOutputStream(file.toPath()), StandardCharsets.UTF_8))
        {
            new Yaml(options).dump(root, out);
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> fill(Map<String, Object> into, Map<String, Object> from)
    {
        for (Map.Entry<String, Object> entry : from.entrySet())
        {
            Object have = into.get(entry.getKey());
            if (entry.getValue() instanceof Map && (have == null || have instanceof Map))
            {
                Map<String, Object> node = have == null ? new LinkedHashMap<String, Object>() : (Map<String, Object>) have;
                into.put(entry.getKey(), fill(node, (Map<String, Object>) entry.getValue()));
            }
            else if (have == null)
            {
                into.put(entry.getKey(), entry.getValue());
            }
        }
        return into;
    }

    /** Stand-in for Bukkit's FileConfigurationOptions. */
    public class Options
    {
        public Options copyDefaults(boolean value)
        {
            copyDefaults = value;
            return this;
        }
    }
}
