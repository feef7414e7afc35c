// Stand-in for the Bukkit 1.8 API: a configuration read from a YAML file; an unreadable file gives an empty one.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	private YamlConfiguration(Map<String, Object> root) {
		super(root == null ? new LinkedHashMap<String, Object>() : root);
	}

	public static YamlConfiguration loadConfiguration(File file) {
		try (InputStream in = new FileInputStream(file)) {
			// Bad YAML throws here; Bukkit logs it instead.
			return new YamlConfiguration(new Yaml().<Map<String, Object>>load(in));
		} catch (IOException e) {
			return new YamlConfiguration(null);
		}
	}
}
