/*
 * Keeps one Class in a static field shared by all callers; it is null until set.
 */
package cofh.thermalexpansion.core.utils;

public class SessionVars {
	private static Class openedTab;

	public static Class getOpenedTab() {
		return openedTab;
	}

	public static void setOpenedTab(Class tabClass) {
		openedTab = tabClass;
	}
}
