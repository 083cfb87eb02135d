/*
 * Container for TileWaterGen, with a SlotWaterGen as slot 0 at 80, 49.
 */
package cofh.thermalexpansion.factory;

import unnamed.ko;

public final class ContainerWaterGen extends ContainerFactoryRoot {
	public ContainerWaterGen(ko inventory, TileWaterGen tileFactory) {
		super(inventory, tileFactory, new SlotWaterGen(tileFactory, 0, 80, 49));
	}
}
