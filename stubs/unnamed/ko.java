/* Stand-in for the game's player inventory (1.2.5 InventoryPlayer): 36 slots, the first nine the hotbar. */
package unnamed;

public class ko implements ni {

	public final ih d;
	public final kp[] mainInventory = new kp[36];
	public int currentItem;

	public ko(ih player) {

		d = player;
	}

	public int c() {

		// Armour slots are left out, so 36 here; the game counts its four as well, giving 40.
		return mainInventory.length;
	}

	public kp g_(int slot) {

		return mainInventory[slot];
	}

	public void a(int slot, kp stack) {

		mainInventory[slot] = stack;
	}

	public int a() {

		return 64;
	}

	public boolean a(ih player) {

		return player == d;
	}

	public void G_() {

	}

	public String getInvName() {

		return "Inventory";
	}
}
