/*
 * Block whose metadata 0–8 picks one of nine machine tile entities, each handled as a
 * TileReconfigRoot. Textures looked up with a world position come from the tile, while a(side,
 * meta) computes them from a fixed index layout instead. On placement, a(world, x, y, z, living)
 * maps living.bs to one of four facings and stores it on the tile.
 */
package cofh.thermalexpansion.factory;

import cofh.thermalexpansion.ThermalExpansionCore;
import cofh.thermalexpansion.core.BlockReconfigRoot;
import cofh.thermalexpansion.core.TileReconfigRoot;

import forge.ITextureProvider;

import java.util.ArrayList;

import unnamed.ge;
import unnamed.kb;
import unnamed.kp;
import unnamed.na;
import unnamed.ne;
import unnamed.qj;
import unnamed.zy;

public final class BlockFactory extends BlockReconfigRoot implements ITextureProvider {
	public BlockFactory(int id) {
		super(id, na.f);

		c(25.0F);
		b(1000.0F);
		a(h);
	}

	@Override
	public void addCreativeItems(ArrayList itemList) {
		// Metadata 16 is listed first, and a(side, meta) gives it index 15 on every side.
		itemList.add(new kp(this, 1, 16));

		for (int i = 0; i < 9; i++) {
			itemList.add(new kp(this, 1, i));
		}
	}

	/**
	 * Any other metadata yields null.
	 */
	public qj getBlockEntity(int meta) {
		switch (meta) {
		case 0:
			return new TilePowFurnace();
		case 1:
			return new TilePulverizer();
		case 2:
			return new TileSawmill();
		case 3:
			return new TileSmelter();
		case 4:
			return new TileIceGen();
		case 5:
			return new TileLavaGen();
		case 6:
			return new TileRockGen();
		case 7:
			return new TileWaterGen();
		case 8:
			return new TileBucketFiller();
		}

		return null;
	}

	@Override
	public int getBlockTexture(zy world, int x, int y, int z, int side) {
		TileReconfigRoot tile = (TileReconfigRoot) world.b(x, y, z);
		return tile.getBlockTexture(side);
	}

	@Override
	public int a(int side, int meta) {
		if (meta < 16) {
			if (side == 0)
				return 0;
			if (side == 1)
				return 16;

			// For example, meta 2 on side 3 gives 48 + 2 = 50, while sides 2, 4 and 5 share 32.
			return (side == 3) ? 48 + meta : 32;
		}

		return 15;
	}

	public String getTextureFile() {
		return ThermalExpansionCore.textureBlocks;
	}

	@Override
	public void a(ge world, int x, int y, int z, ne living) {
		TileReconfigRoot tile = (TileReconfigRoot) world.b(x, y, z);
		// Masking with 0x3 keeps the quadrant in 0–3 even when the kb.b result is negative;
		// quadrants 0 to 3 map to facings 2, 5, 3 and 4.
		int quadrant = kb.b(living.bs * 4.0F / 360.0F + 0.5D) & 0x3;

		switch (quadrant) {
		case 0:
			tile.setFacing(2);
			break;
		case 1:
			tile.setFacing(5);
			break;
		case 2:
			tile.setFacing(3);
			break;
		case 3:
			tile.setFacing(4);
		}
	}
}
