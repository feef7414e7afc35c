/*
 * Keeps one shared YAML store for the plug-in. setup must run once before use: it creates the data
 * folder and data.yml if they are missing, then loads the file. getData then hands out the live
 * configuration that callers change, and saveData writes it back.
 */
package apply.studio.lobby.items;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Keeps the warp data in data.yml in the plugin folder.
 */
public class SettingsManager {

  /**
   * Before setup, data and dfile are null, so getData returns null and saveData throws.
   */
  private static final SettingsManager instance = new SettingsManager();

  private FileConfiguration data;
  private File dfile;

  public static SettingsManager getInstance() {
    return instance;
  }

  public void setup(JavaPlugin p) {
    p.getDataFolder().mkdirs();
    dfile = new File(p.getDataFolder(), "data.yml");
    if (!dfile.exists()) {
      try {
        dfile.createNewFile();
      } catch (IOException e) {
        Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "data.yml konnte nicht erstellt werden!");
      }
    }
    data = YamlConfiguration.loadConfiguration(dfile);
  }

  public FileConfiguration getData() {
    return data;
  }

  public void saveData() {
    try {
      data.save(dfile);
    } catch (IOException e) {
      Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "data.yml konnte nicht gespeichert werden!");
    }
  }
}
