// Stand-in for Bukkit's org.bukkit.inventory.ShapedRecipe: a result, rows of the grid, and a material for each key.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;

public class ShapedRecipe
{
    private final ItemStack result;
    private String[] rows;
    private final Map<Character, Material> ingredients = new LinkedHashMap<Character, Material>();

    public ShapedRecipe(ItemStack result)
    {
        this.result = result;
    }

    public ShapedRecipe shape(String... rows)
    {
        // Unchecked here; Bukkit demands one to three equal-length rows of one to three
        // characters.
        this.rows = rows;
        return this;
    }

    public ShapedRecipe setIngredient(char key, Material material)
    {
        ingredients.put(key, material);
        return this;
    }

    @Override
    public String toString()
    {
        return result + " " + Arrays.toString(rows).replace(", ", "|") + " " + ingredients;
    }
}
