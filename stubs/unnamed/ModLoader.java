/* Stand-in for ModLoader: block and tile entity registration, display names, the game folder and the client's connection. */
package unnamed;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public final class ModLoader {

	/** The game folder; its config folder holds the mods' config files. */
	public static File minecraftDir = new File(".");

	/** The game's connection to a server while it is a client; null on a server. */
	public static qq clientConnection;

	private static final Map<String, String> names = new HashMap<>();

	/** Makes the block's item from the class given; the item has the block's id. */
	public static void registerBlock(vz block, Class itemClass) {

		try {
			itemClass.getConstructor(int.class).newInstance(block.bO - 256);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public static void addName(kp stack, String name) {

		names.put(stack.a().a(stack), name);
	}

	/** The display name given to the stack's item name, or null. */
	public static String getName(kp stack) {

		return names.get(stack.a().a(stack));
	}

	public static void registerTileEntity(Class tileClass, String key) {

		qj.addMapping(tileClass, key);
	}
}
