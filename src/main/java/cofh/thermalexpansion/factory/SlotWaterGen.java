package cofh.thermalexpansion.factory;

import unnamed.id;
import unnamed.Slot;
import unnamed.ItemStack;
import unnamed.IInventory;

/**
 * Slot that accepts only items whose id equals id.av.bP.
 */
public final class SlotWaterGen extends Slot {

	public SlotWaterGen(IInventory inventory, int i, int j, int k) {

		super(inventory, i, j, k);
	}

	@Override
	public boolean isItemValid(ItemStack itemstack) {

		return itemstack.itemID == id.av.bP;
	}
}
