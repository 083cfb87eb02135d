/*
 * Returns true from a(kp) only for stacks whose c field equals id.ax.bP or id.aw.bP; the second
 * value is the one SlotIceGen tests.
 */
package cofh.thermalexpansion.factory;

import unnamed.id;
import unnamed.ig;
import unnamed.kp;
import unnamed.ni;

public final class SlotRockGen extends ig {

	public SlotRockGen(ni inventory, int i, int j, int k) {

		super(inventory, i, j, k);
	}

	@Override
	public boolean a(kp itemstack) {

		return itemstack.c == id.ax.bP || itemstack.c == id.aw.bP;
	}
}
