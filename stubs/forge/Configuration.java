/* Stand-in for Forge's Configuration: categories of named values, saved to a text file and read back. */
package forge;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Configuration {

	public static final String CATEGORY_BLOCK = "block";

	public TreeMap categories = new TreeMap();
	private final File file;

	public Configuration(File file) {

		this.file = file;
		categories.put(CATEGORY_BLOCK, new TreeMap());
	}

	/**
	 * Keeps the given default id as it stands, unlike Forge's own Configuration, which checks the
	 * block list and takes another free id when the default is already in use.
	 */
	public Property getOrCreateBlockIdProperty(String key, int defaultId) {

		return getOrCreateProperty(key, CATEGORY_BLOCK, Integer.toString(defaultId));
	}

	public Property getOrCreateIntProperty(String key, String category, int defaultValue) {

		return getOrCreateProperty(key, category, Integer.toString(defaultValue));
	}

	public Property getOrCreateBooleanProperty(String key, String category, boolean defaultValue) {

		return getOrCreateProperty(key, category, Boolean.toString(defaultValue));
	}

	private Property getOrCreateProperty(String key, String category, String defaultValue) {

		Map properties = (Map) categories.computeIfAbsent(category, c -> new TreeMap());
		return (Property) properties.computeIfAbsent(key, k -> new Property(defaultValue));
	}

	/** Reads the file, if there is one: "category {", then "key=value" lines, then "}". */
	public void load() {

		if (!file.exists()) {
			return;
		}
		try {
			Map properties = null;
			for (String line : Files.readAllLines(file.toPath())) {
				line = line.trim();
				if (line.endsWith("{")) {
					properties = (Map) categories.computeIfAbsent(line.substring(0, line.length() - 1).trim(), c -> new TreeMap());
				} else if (line.equals("}")) {
					properties = null;
				} else if (properties != null && line.contains("=")) {
					properties.put(line.substring(0, line.indexOf('=')), new Property(line.substring(line.indexOf('=') + 1)));
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException("Could not read " + file, e);
		}
	}

	public void save() {

		List<String> lines = new ArrayList<>();
		for (Object category : categories.entrySet()) {
			lines.add(((Map.Entry) category).getKey() + " {");
			for (Object property : ((Map) ((Map.Entry) category).getValue()).entrySet()) {
				lines.add("   " + ((Map.Entry) property).getKey() + "=" + ((Property) ((Map.Entry) property).getValue()).value);
			}
			lines.add("}");
			lines.add("");
		}
		try {
			file.getAbsoluteFile().getParentFile().mkdirs();
			Files.write(file.toPath(), lines);
		} catch (IOException e) {
			throw new IllegalStateException("Could not write " + file, e);
		}
	}
}
