/*
 * Container for TileIceGen, with a SlotIceGen as slot 0 at 80, 49.
 */
package cofh.thermalexpansion.factory;

import unnamed.ko;

public final class ContainerIceGen extends ContainerFactoryRoot {
	public ContainerIceGen(ko inventory, TileIceGen tileFactory) {
		super(inventory, tileFactory, new SlotIceGen(tileFactory, 0, 80, 49));
	}
}
