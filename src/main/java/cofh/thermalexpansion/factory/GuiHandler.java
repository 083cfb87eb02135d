/*
 * Maps a screen id and a block position to the matching factory container, casting the position's
 * tile entity to the class each case expects. Ids 0–8 each pick one container, and any other id,
 * or a position where world.i fails, yields null.
 */
package cofh.thermalexpansion.factory;

import forge.IGuiHandler;

import unnamed.ge;
import unnamed.ih;
import unnamed.qj;

public class GuiHandler implements IGuiHandler {

	@Override
	public Object getGuiElement(int id, ih player, ge world,
			int x, int y, int z) {

		if (!world.i(x, y, z))
			return null;

		qj tile = world.b(x, y, z);

		// TileFactoryRoot.openGui passes factoryId as this id and TileBucketFiller.openGui passes
		// 8, so each of those values needs its case here.
		switch (id) {
		case 0:
			return new ContainerPowFurnace(player.inventory,
					(TilePowFurnace) tile);
		case 1:
			return new ContainerPulverizer(player.inventory,
					(TilePulverizer) tile);
		case 2:
			return new ContainerSawmill(player.inventory, (TileSawmill) tile);
		case 3:
			return new ContainerSmelter(player.inventory, (TileSmelter) tile);
		case 4:
			return new ContainerIceGen(player.inventory, (TileIceGen) tile);
		case 5:
			return new ContainerLavaGen(player.inventory, (TileLavaGen) tile);
		case 6:
			return new ContainerRockGen(player.inventory, (TileRockGen) tile);
		case 7:
			return new ContainerWaterGen(player.inventory, (TileWaterGen) tile);
		case 8:
			return new ContainerBucketFiller(player.inventory, (TileBucketFiller) tile);
		}
		return null;
	}

}
