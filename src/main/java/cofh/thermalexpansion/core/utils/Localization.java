package cofh.thermalexpansion.core.utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Display names from the language file shipped with the mod. A key it lacks answers itself.
 */
public class Localization {
	public static final Localization instance = new Localization();

	/**
	 * Loaded once, when the class initialises. An IOException leaves the table empty, so every
	 * get() returns its key.
	 */
	private final Properties table = new Properties();

	private Localization() {
		try (InputStream in = Localization.class.getResourceAsStream("/cofh/thermalexpansion/lang/en_US.lang")) {
			table.load(in);
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}

	public String get(String key) {
		return table.getProperty(key, key);
	}
}
