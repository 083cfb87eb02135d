package cofh.thermalexpansion.factory;

import java.util.ArrayList;

import unnamed.dd;
import unnamed.ge;
import unnamed.ih;
import unnamed.kp;

/**
 * Item form of the factory block, where damage selects the machine and indexes nameList.
 */
public final class ItemBlockFactory extends dd {

	/**
	 * The seven empty entries pad the list so that "Machine Chassis" sits at damage 16.
	 */
	public static final String nameList[] = new String[] { "Powered Furnace",
			"Pulverizer", "Sawmill", "Induction Smelter",

			"Glacial Precipitator", "Magma Crucible", "Igneous Extruder",
			"Aqueous Accumulator",

			"Bucket Filler", "", "", "", "", "", "", "", "Machine Chassis" };

	public ItemBlockFactory(int i) {

		super(i);

		f(0);
		a(true);
	}

	@Override
	public void addCreativeItems(ArrayList itemList) {

	}

	@Override
	public String a(kp itemstack) {

		// Damage values outside nameList throw an exception.
		return super.b() + "." + nameList[itemstack.h()];
	}

	@Override
	public int a(int i) {

		return i;
	}

	@Override
	public boolean a(kp stack,
			ih player, ge world, int x, int y,
			int z, int side) {

		// Only metadata below 16 is placeable; the chassis is a crafting item.
		if (a(stack.h()) < 16)
			super.a(stack, player, world,
					x, y, z, side);
		// Always reports false, even after a placement.
		return false;
	}
}
