/*
 * Returns true from a(kp) for a stack whose c field equals id.av.bP, the value SlotWaterGen tests.
 * It also returns true for any stack the registry gives a non-zero lava-generator quantity.
 */
package cofh.thermalexpansion.factory;

import cofh.thermalexpansion.core.TE_CraftingRegistry;

import unnamed.id;
import unnamed.ig;
import unnamed.kp;
import unnamed.ni;

public final class SlotLavaGen extends ig {

	public SlotLavaGen(ni inventory, int i, int j, int k) {

		super(inventory, i, j, k);
	}

	@Override
	public boolean a(kp itemstack) {

		return itemstack.c == id.av.bP || TE_CraftingRegistry.masterList.getLavaGenQty(itemstack) != 0;
	}
}
