/*
 * Container for TileRockGen, with a SlotRockGen as slot 0 at 80, 49.
 */
package cofh.thermalexpansion.factory;

import unnamed.ko;

public final class ContainerRockGen extends ContainerFactoryRoot {
	public ContainerRockGen(ko inventory, TileRockGen tileFactory) {
		super(inventory, tileFactory, new SlotRockGen(tileFactory, 0, 80, 49));
	}
}
