/*
 * Builds the lava generator screen from a SlotEnergy at 0 and a SlotLavaGen at 1, then the
 * player's 27 main and 9 hotbar slots, and moves a slot's stack to another range on request. b
 * defers to the tile's a(player). a() and updateProgressBar route screen data through the tile's
 * sendGuiNetworkData and getGuiNetworkData.
 */
package cofh.thermalexpansion.factory;

import cofh.thermalexpansion.core.SlotEnergy;
import cofh.thermalexpansion.core.TE_CraftingRegistry;

import unnamed.ew;
import unnamed.ff;
import unnamed.ig;
import unnamed.ih;
import unnamed.ko;
import unnamed.kp;

public final class ContainerLavaGen extends ew {
	private final TileLavaGen tile;

	public ContainerLavaGen(ko inventory, TileLavaGen tileFactory) {
		this.tile = tileFactory;

		a(new SlotEnergy(tileFactory, 0, 8, 53));
		a(new SlotLavaGen(tileFactory, 1, 80, 49));

		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 9; j++) {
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

		// The ranges assume tile.inventory.length matches the two tile slots, giving main 2–28 and
		// hotbar 29–37.
		int invTile = tile.inventory.length;
		int invPlayer = invTile + 27;
		int invFull = invTile + 36;

		if ((slot != null) && (slot.c())) {
			kp stackInSlot = slot.b();
			itemstack = stackInSlot.j();

			// Slot 1's contents go to the player range with the last argument true.
			if (index == 1) {
				if (!a(stackInSlot, invTile, invFull, true))
					return null;
			} else if ((index == 0) || (index == 1)) {
				if (!a(stackInSlot, invTile, invFull, false))
					return null;
			} else if (TE_CraftingRegistry.masterList.getLavaGenQty(stackInSlot) != 0) {
				if (!a(stackInSlot, 1, 2, false))
					return null;
			} else if ((index >= invTile) && (index < invPlayer)) {
				if (!a(stackInSlot, invPlayer, invFull, false))
					return null;
			} else if ((index >= invPlayer) && (index < invFull)) {
				if (!a(stackInSlot, invTile, invPlayer, false)) {
					return null;
				}
			}

			if (stackInSlot.a == 0) {
				slot.d(null);
			} else {
				slot.d();
			}

			// Null reports that nothing moved; a move returns the copy of the stack as it was.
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
