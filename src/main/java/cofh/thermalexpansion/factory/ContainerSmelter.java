/*
 * Builds the entry list for a TileSmelter screen and routes quick moves between the tile's six
 * entries (0–5) and the 36 player entries added after them. a(int) derives its ranges from
 * tile.inventory.length, assuming the constructor's order. Entries 3–5 and 0–2 move out to the
 * player range, matching stacks go to entries 1–2, and the rest move between the two player
 * blocks. Progress values pass through the tile's sendGuiNetworkData and getGuiNetworkData.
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

public final class ContainerSmelter extends ew {

	private final TileSmelter tile;

	public ContainerSmelter(ko inventory, TileSmelter tileFactory) {

		tile = tileFactory;

		a(new SlotEnergy(tileFactory, 0, 8, 53));
		a(new ig(tileFactory, 1, 32, 26));
		a(new ig(tileFactory, 2, 56, 26));
		a(new SlotOutput(tileFactory, 3, 116, 53));
		a(new SlotOutput(tileFactory, 4, 116, 26));
		a(new SlotOutput(tileFactory, 5, 134, 26));

		// Indices 9–35 are added row by row, and the loop below adds 0–8. For example, row 2,
		// column 0 gets index 27 with arguments 8 and 120.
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

		// With a six-entry tile inventory these come to 6, 33 and 42, splitting the player entries
		// into [6,33) and [33,42).
		int invTile = tile.inventory.length;
		int invPlayer = invTile + 27;
		int invFull = invTile + 36;

		if (slot != null && slot.c()) {
			kp stackInSlot = slot.b();
			itemstack = stackInSlot.j();
			if (index == 3 || index == 4 || index == 5) {
				if (!a(stackInSlot, invTile, invFull, true))
					return null;
			} else if (index == 0 || index == 1 || index == 2) {
				if (!a(stackInSlot, invTile, invFull, false))
					return null;
			} else if (TE_CraftingRegistry.masterList.getSmelterPrimary(stackInSlot) != null) {
				if (!a(stackInSlot, 1, 3, false))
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

			// Null is returned when field a still equals its value in the stack j() returned;
			// otherwise that earlier stack is the result.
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
