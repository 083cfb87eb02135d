/* Stand-in for the game's furnace output slot (1.2.5 SlotFurnace): nothing may be put in. */
package unnamed;

public class xk extends ig {

	public xk(ih player, ni inventory, int slotIndex, int x, int y) {

		super(inventory, slotIndex, x, y);
	}

	public boolean a(kp stack) {

		return false;
	}
}
