package cofh.thermalexpansion.factory;

import cofh.thermalexpansion.core.TE_CraftingRegistry;

import unnamed.id;
import unnamed.Slot;
import unnamed.ItemStack;
import unnamed.IInventory;

/**
 * Slot that accepts id.av.bP or any item with a nonzero lava generator quantity in the registry.
 */
public final class SlotLavaGen extends Slot {

	public SlotLavaGen(IInventory inventory, int i, int j, int k) {

		super(inventory, i, j, k);
	}

	@Override
	public boolean isItemValid(ItemStack itemstack) {

		return itemstack.itemID == id.av.bP || TE_CraftingRegistry.masterList.getLavaGenQty(itemstack) != 0;
	}
}
