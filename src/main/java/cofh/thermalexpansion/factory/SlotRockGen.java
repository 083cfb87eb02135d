package cofh.thermalexpansion.factory;

import unnamed.id;
import unnamed.Slot;
import unnamed.ItemStack;
import unnamed.IInventory;

/**
 * Slot that accepts only items whose id is id.ax.bP or id.aw.bP.
 */
public final class SlotRockGen extends Slot {

	public SlotRockGen(IInventory inventory, int i, int j, int k) {

		super(inventory, i, j, k);
	}

	@Override
	public boolean isItemValid(ItemStack itemstack) {

		return itemstack.itemID == id.ax.bP || itemstack.itemID == id.aw.bP;
	}
}
