/* Stand-in for the game's item stack (1.2.5 ItemStack): an item id, a count, a damage value and an optional compound. */
package unnamed;

public final class kp {

	public int a;
	public int c;
	private final int itemDamage;
	private ph stackTagCompound;

	public kp(vz block) {

		this(block, 1);
	}

	public kp(vz block, int count) {

		this(block, count, 0);
	}

	public kp(vz block, int count, int damage) {

		this(block.bO, count, damage);
	}

	public kp(id item) {

		this(item, 1);
	}

	public kp(id item, int count) {

		this(item, count, 0);
	}

	public kp(id item, int count, int damage) {

		this(item.bP, count, damage);
	}

	public kp(int itemID, int count, int damage) {

		c = itemID;
		a = count;
		itemDamage = damage;
	}

	public id a() {

		return id.itemsList[c];
	}

	/** The most of this item one stack holds. */
	public int b() {

		return a().maxStackSize;
	}

	public int h() {

		return itemDamage;
	}

	public kp j() {

		kp copy = new kp(c, a, itemDamage);
		if (stackTagCompound != null) {
			copy.stackTagCompound = stackTagCompound.b();
		}
		return copy;
	}

	/** Same item and damage; the count is not compared. */
	public boolean a(kp other) {

		return other != null && c == other.c && itemDamage == other.itemDamage;
	}

	public boolean n() {

		return stackTagCompound != null;
	}

	public ph o() {

		return stackTagCompound;
	}

	public void d(ph tag) {

		stackTagCompound = tag;
	}
}
