/*
 * Returns true from a(kp) only for stacks whose c field equals id.av.bP, a value SlotLavaGen also
 * accepts.
 */
package cofh.thermalexpansion.factory;

import unnamed.id;
import unnamed.ig;
import unnamed.kp;
import unnamed.ni;

public final class SlotWaterGen extends ig {

	public SlotWaterGen(ni inventory, int i, int j, int k) {

		super(inventory, i, j, k);
	}

	@Override
	public boolean a(kp itemstack) {

		return itemstack.c == id.av.bP;
	}
}
