package cofh.thermalexpansion.factory;

import cofh.thermalexpansion.core.SlotEnergy;
import cofh.thermalexpansion.core.SlotOutput;
import cofh.thermalexpansion.core.TE_CraftingRegistry;

import unnamed.Container;
import unnamed.ICrafting;
import unnamed.InventoryPlayer;
import unnamed.ItemStack;
import unnamed.EntityPlayer;
import unnamed.Slot;

/**
 * Container for the smelter screen: six machine slots (0 energy, 1-2 inputs, 3-5 outputs), then 27
 * main-inventory and 9 hotbar player slots.
 */
public final class ContainerSmelter extends Container {

	private final TileSmelter tile;

	public ContainerSmelter(InventoryPlayer inventory, TileSmelter tileFactory) {

		tile = tileFactory;

		addSlot(new SlotEnergy(tileFactory, 0, 8, 53));
		addSlot(new Slot(tileFactory, 1, 32, 26));
		addSlot(new Slot(tileFactory, 2, 56, 26));
		addSlot(new SlotOutput(tileFactory, 3, 116, 53));
		addSlot(new SlotOutput(tileFactory, 4, 116, 26));
		addSlot(new SlotOutput(tileFactory, 5, 134, 26));

		// Player slots start at container index 6; transferStackInSlot relies on this order for
		// its ranges.
		for (int i = 0; i < 3; i++)
			for (int j = 0; j < 9; j++)
				addSlot(new Slot(inventory, j + i * 9 + 9, 8 + j * 18,
						84 + i * 18));

		for (int i = 0; i < 9; i++)
			addSlot(new Slot(inventory, i, 8 + i * 18, 142));
	}

	@Override
	public boolean canInteractWith(EntityPlayer entityplayer) {

		return tile.isUseableByPlayer(entityplayer);
	}

	@Override
	public ItemStack transferStackInSlot(int i) {

		ItemStack itemstack = null;
		Slot slot = (Slot) inventorySlots.get(i);

		// Ranges assume the container's machine slots match tile.inventory.length, for example 6
		// slots giving main 6-32 and hotbar 33-41.
		int invTile = tile.inventory.length;
		int invPlayer = invTile + 27;
		int invFull = invTile + 36;

		if (slot != null && slot.getHasStack()) {
			ItemStack stackInSlot = slot.getStack();
			itemstack = stackInSlot.copy();
			// Output slots fill the player inventory from the end backwards.
			if (i == 3 || i == 4 || i == 5) {
				if (!mergeItemStack(stackInSlot, invTile, invFull, true))
					return null;
			} else if (i == 0 || i == 1 || i == 2) {
				if (!mergeItemStack(stackInSlot, invTile, invFull, false))
					return null;
			} else if (TE_CraftingRegistry.masterList.getSmelterPrimary(stackInSlot) != null) {
				if (!mergeItemStack(stackInSlot, 1, 3, false))
					return null;
			} else if (i >= invTile && i < invPlayer) {
				if (!mergeItemStack(stackInSlot, invPlayer, invFull, false))
					return null;
			} else if (i >= invPlayer && i < invFull)
				if (!mergeItemStack(stackInSlot, invTile, invPlayer, false))
					return null;

			// An empty stack must be cleared from the slot rather than left at size zero.
			if (stackInSlot.stackSize == 0)
				slot.putStack((ItemStack) null);
			else
				slot.onSlotChanged();

			// Nothing moved, so null is returned and the move is not repeated.
			if (stackInSlot.stackSize == itemstack.stackSize)
				return null;
			slot.onPickupFromSlot(stackInSlot);
		}
		return itemstack;
	}

	@Override
	public void detectAndSendChanges() {

		super.detectAndSendChanges();

		for (int i = 0; i < crafters.size(); i++)
			tile.sendGuiNetworkData(this, (ICrafting) crafters.get(i));
	}

	@Override
	public void updateProgressBar(int i, int j) {

		tile.getGuiNetworkData(i, j);
	}

}
