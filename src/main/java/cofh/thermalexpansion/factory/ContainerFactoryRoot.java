/*
 * Builds a container whose slot 0 is the machine's slot, followed by 27 main inventory slots and 9
 * hotbar slots. The shift-click method a(int) moves a stack between these index ranges and reports
 * what moved. a() has the tile send its GUI data for each entry of g, and updateProgressBar passes
 * incoming values back to the tile.
 */
package cofh.thermalexpansion.factory;

import unnamed.ew;
import unnamed.ff;
import unnamed.ig;
import unnamed.ih;
import unnamed.ko;
import unnamed.kp;

/**
 * Container for the machines that show one slot: the machine's slot 0, then 27 main-inventory and
 * 9 hotbar player slots.
 */
public abstract class ContainerFactoryRoot extends ew {
	private final TileFactoryRoot tile;

	protected ContainerFactoryRoot(ko inventory, TileFactoryRoot tileFactory, ig machineSlot) {
		this.tile = tileFactory;

		a(machineSlot);

		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 9; j++) {
				// Container slots 1 to 27 map to player inventory indices 9 to 35; for example i =
				// 1, j = 0 gives index 18 at x 8, y 102.
				a(new ig(inventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
			}
		}

		for (int i = 0; i < 9; i++) {
			a(new ig(inventory, i, 8 + i * 18, 142));
		}
	}

	public boolean b(ih entityplayer) {
		return tile.a(entityplayer);
	}

	public kp a(int index) {
		kp itemstack = null;
		ig slot = (ig) e.get(index);

		// One machine slot, whatever display slots the tile's inventory holds beyond it.
		int invTile = 1;
		// With one machine slot, invPlayer is 28 and invFull is 37; both are exclusive ends.
		int invPlayer = invTile + 27;
		int invFull = invTile + 36;

		if ((slot != null) && (slot.c())) {
			kp stackInSlot = slot.b();
			itemstack = stackInSlot.j();

			// A stack taken from the machine slot goes into any player slot, 1 to 36.
			if (index == 0) {
				if (!a(stackInSlot, invTile, invFull, true))
					return null;
			} else if (((ig) e.get(0)).a(stackInSlot)) {
				if (!a(stackInSlot, 0, 1, false))
					return null;
			} else if ((index >= invTile) && (index < invPlayer)) {
				if (!a(stackInSlot, invPlayer, invFull, false))
					return null;
			} else if ((index >= invPlayer) && (index < invFull)) {
				if (!a(stackInSlot, invTile, invPlayer, false)) {
					return null;
				}
			}

			// A stack whose count is now 0 is cleared from its slot.
			if (stackInSlot.a == 0) {
				slot.d(null);
			} else {
				slot.d();
			}

			// An unchanged count means nothing could be moved, so null is returned.
			if (stackInSlot.a == itemstack.a) {
				return null;
			}

			slot.c(stackInSlot);
		}

		return itemstack;
	}

	public void a() {
		super.a();

		for (int i = 0; i < g.size(); i++)
			tile.sendGuiNetworkData(this, (ff) g.get(i));
	}

	public void updateProgressBar(int id, int value) {
		tile.getGuiNetworkData(id, value);
	}
}
