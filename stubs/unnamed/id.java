/* Stand-in for the game's item (1.2.5 Item): ids in an item list, the vanilla items the mod names, names, subtypes and the hooks it overrides. */
package unnamed;

import java.util.ArrayList;

public class id {

	public static final id[] itemsList = new id[32000];

	public static final id g = new id(2), l = new id(7), m = new id(8), n = new id(9), o = new id(10), q = new id(12), r = new id(13),
			s = new id(14), t = new id(15), M = new id(34), ao = new id(62), at = new id(67), au = new id(68), av = new id(69), aw = new id(70),
			ax = new id(71), aB = new id(75), aC = new id(76), aD = new id(77), aI = new id(82), aK = new id(84), aS = new id(92), aV = new id(95),
			aW = new id(96), aX = new id(97), aZ = new id(99), bn = new id(113), bv = new id(121);

	static {
		av.maxStackSize = aw.maxStackSize = ax.maxStackSize = 1;
		aC.maxStackSize = 16;
	}

	public final int bP;
	public int bR;
	public int maxStackSize = 64;
	public int maxDamage;
	public boolean hasSubtypes;

	public id(int i) {

		bP = 256 + i;
		itemsList[bP] = this;
	}

	public void f(int maxDamage) {

		this.maxDamage = maxDamage;
	}

	public void a(boolean hasSubtypes) {

		this.hasSubtypes = hasSubtypes;
	}

	/** The metadata a damage value places or shows. */
	public int a(int damage) {

		return 0;
	}

	/** The name a stack of this item is known by. */
	public String a(kp stack) {

		return b();
	}

	/** No item is given a name of its own here, so its id stands in for one. */
	public String b() {

		return "item." + bP;
	}

	/** Used on a block, before the block is asked; true ends the use. */
	public boolean onItemUseFirst(kp stack, ih player, ge world, int x, int y, int z, int side) {

		return false;
	}

	/** Used on a block's side, after the block did not take the click. */
	public boolean a(kp stack, ih player, ge world, int x, int y, int z, int side) {

		return false;
	}

	public void addCreativeItems(ArrayList itemList) {

	}
}
