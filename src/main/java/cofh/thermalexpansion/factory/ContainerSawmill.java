/*
 * Builds the entry list for a TileSawmill screen and routes quick moves between the tile's entries
 * and the player's. The constructor adds five tile entries (0–4), then 27 player entries, then 9
 * more, and a(int) relies on that order when it derives its index ranges from
 * tile.inventory.length. a() and updateProgressBar hand values to the tile's sendGuiNetworkData
 * and getGuiNetworkData, which share one index numbering.
 */
package cofh.thermalexpansion.factory;

import cofh.thermalexpansion.core.SlotEnergy;
import cofh.thermalexpansion.core.SlotOutput;
import cofh.thermalexpansion.core.TE_CraftingRegistry;

import unnamed.ew;
import unnamed.ff;
import unnamed.ig;
import unnamed.ih;
import unnamed.ko;
import unnamed.kp;

public final class ContainerSawmill extends ew {

	private final TileSawmill tile;

	public ContainerSawmill(ko inventory, TileSawmill tileFactory) {

		tile = tileFactory;

		a(new SlotEnergy(tileFactory, 0, 8, 53));
		a(new ig(tileFactory, 1, 56, 26));
		a(new SlotOutput(tileFactory, 2, 116, 53));
		a(new SlotOutput(tileFactory, 3, 116, 26));
		a(new SlotOutput(tileFactory, 4, 134, 26));

		// Indices 9–35 are added row by row. For example, row i=1, column j=2 gets index 20 with
		// arguments 44 and 102, and the final loop adds indices 0–8 at 142.
		for (int i = 0; i < 3; i++)
			for (int j = 0; j < 9; j++)
				a(new ig(inventory, j + i * 9 + 9, 8 + j * 18,
						84 + i * 18));

		for (int i = 0; i < 9; i++)
			a(new ig(inventory, i, 8 + i * 18, 142));
	}

	@Override
	public boolean b(ih entityplayer) {

		return tile.a(entityplayer);
	}

	@Override
	public kp a(int index) {

		kp itemstack = null;
		ig slot = (ig) e.get(index);

		// With a five-entry tile inventory, invTile is 5, invPlayer is 32 and invFull is 41, so
		// the 27-entry block is [5,32) and the 9-entry block is [32,41).
		int invTile = tile.inventory.length;
		int invPlayer = invTile + 27;
		int invFull = invTile + 36;

		if (slot != null && slot.c()) {
			kp stackInSlot = slot.b();
			itemstack = stackInSlot.j();
			if (index == 2 || index == 3 || index == 4) {
				if (!a(stackInSlot, invTile, invFull, true))
					return null;
			} else if (index == 0 || index == 1) {
				if (!a(stackInSlot, invTile, invFull, false))
					return null;
			} else if (TE_CraftingRegistry.masterList.getSawmillPrimary(stackInSlot) != null) {
				if (!a(stackInSlot, 1, 2, false))
					return null;
			} else if (index >= invTile && index < invPlayer) {
				if (!a(stackInSlot, invPlayer, invFull, false))
					return null;
			} else if (index >= invPlayer && index < invFull)
				if (!a(stackInSlot, invTile, invPlayer, false))
					return null;

			if (stackInSlot.a == 0)
				slot.d(null);
			else
				slot.d();

			if (stackInSlot.a == itemstack.a)
				return null;
			slot.c(stackInSlot);
		}
		return itemstack;
	}

	@Override
	public void a() {

		super.a();

		for (int i = 0; i < g.size(); i++)
			tile.sendGuiNetworkData(this, (ff) g.get(i));
	}

	@Override
	public void updateProgressBar(int id, int value) {

		tile.getGuiNetworkData(id, value);
	}

}
