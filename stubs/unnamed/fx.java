/* Stand-in for the game's furnace recipes (1.2.5 FurnaceRecipes) with Forge's getSmeltingResult: a few vanilla smelts. */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class fx {

	private static final fx instance = new fx();

	private final Map<Integer, kp> smeltingList = new HashMap<>();

	private fx() {

		smeltingList.put(vz.H.bO, new kp(id.n));
		smeltingList.put(vz.G.bO, new kp(id.o));
		smeltingList.put(vz.w.bO, new kp(vz.t));
		smeltingList.put(vz.E.bO, new kp(vz.M));
		smeltingList.put(vz.J.bO, new kp(id.l, 1, 1));
	}

	public static fx a() {

		return instance;
	}

	public kp getSmeltingResult(kp stack) {

		return stack == null ? null : smeltingList.get(stack.c);
	}
}
