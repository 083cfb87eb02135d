/*
 * Returns whatever the shared Localization instance gives for key.
 */
package cofh.thermalexpansion.core.utils;

public class StringUtil {
	public static String localize(String key) {
		return Localization.instance.get(key);
	}
}
