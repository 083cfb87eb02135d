/* Stand-in for the game's tile entity (1.2.5 TileEntity): world, position, a tick, and saving under the key it was registered with. */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class qj {

	private static final Map<String, Class> nameToClass = new HashMap<>();
	private static final Map<Class, String> classToName = new HashMap<>();

	public ge k;
	public int l;
	public int m;
	public int n;

	/** Called by ModLoader.registerTileEntity. */
	static void addMapping(Class tileClass, String key) {

		nameToClass.put(key, tileClass);
		classToName.put(tileClass, key);
	}

	/** Makes a tile back from a saved compound by the key it was saved under; null for an unknown key. */
	public static qj createAndLoadEntity(ph data) {

		Class tileClass = nameToClass.get(data.getString("id"));
		if (tileClass == null) {
			return null;
		}
		try {
			qj tile = (qj) tileClass.getDeclaredConstructor().newInstance();
			tile.a(data);
			return tile;
		} catch (ReflectiveOperationException e) {
			// This throws here; the game prints the error and gives null.
			throw new IllegalStateException(e);
		}
	}

	public void a(ph data) {

		l = data.f("x");
		m = data.f("y");
		n = data.f("z");
	}

	public void b(ph data) {

		data.setString("id", classToName.get(getClass()));
		data.a("x", l);
		data.a("y", m);
		data.a("z", n);
	}

	public void q_() {

	}

	public void G_() {

	}
}
