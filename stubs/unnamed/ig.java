/* Stand-in for the game's slot (1.2.5 Slot): one slot of an inventory as a container shows it. */
package unnamed;

public class ig {

	private final ni inventory;
	private final int slotIndex;

	public ig(ni inventory, int slotIndex, int x, int y) {

		this.inventory = inventory;
		this.slotIndex = slotIndex;
	}

	public boolean a(kp stack) {

		return true;
	}

	public kp b() {

		return inventory.g_(slotIndex);
	}

	public boolean c() {

		return b() != null;
	}

	public void c(kp stack) {

		d();
	}

	public void d() {

		inventory.G_();
	}

	public void d(kp stack) {

		inventory.a(slotIndex, stack);
		d();
	}
}
