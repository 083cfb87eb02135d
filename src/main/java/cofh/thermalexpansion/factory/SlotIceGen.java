package cofh.thermalexpansion.factory;

import unnamed.id;
import unnamed.Slot;
import unnamed.ItemStack;
import unnamed.IInventory;

/**
 * Slot that accepts only items whose id equals id.aw.bP.
 */
public final class SlotIceGen extends Slot {

	public SlotIceGen(IInventory inventory, int i, int j, int k) {

		super(inventory, i, j, k);
	}

	@Override
	public boolean isItemValid(ItemStack itemstack) {

		return itemstack.itemID == id.aw.bP;
	}
}
