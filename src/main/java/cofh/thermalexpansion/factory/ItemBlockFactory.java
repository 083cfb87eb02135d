package cofh.thermalexpansion.factory;

import java.util.ArrayList;

import unnamed.ItemBlock;
import unnamed.World;
import unnamed.EntityPlayer;
import unnamed.ItemStack;

/**
 * Item form of the factory block, where damage selects the machine and indexes nameList.
 */
public final class ItemBlockFactory extends ItemBlock {

	/**
	 * The eight empty entries pad the list so that "Machine Chassis" sits at damage 16.
	 */
	public static final String nameList[] = new String[] { "Powered Furnace",
			"Pulverizer", "Sawmill", "Induction Smelter",

			"Glacial Precipitator", "Magma Crucible", "Igneous Extruder",
			"Aqueous Accumulator",

			"", "", "", "", "", "", "", "", "Machine Chassis" };

	public ItemBlockFactory(int i) {

		super(i);

		setMaxDamage(0);
		setHasSubtypes(true);
	}

	@Override
	public void addCreativeItems(ArrayList itemList) {

	}

	@Override
	public String getItemName(ItemStack itemstack) {

		// Damage values outside nameList throw an exception.
		return super.getItemName() + "." + nameList[itemstack.getItemDamage()];
	}

	@Override
	public int getMetadata(int i) {

		return i;
	}

	@Override
	public boolean onItemUse(ItemStack par1ItemStack,
			EntityPlayer par2EntityPlayer, World par3World, int par4, int par5,
			int par6, int par7) {

		// Only metadata below 16 is placeable; the chassis is a crafting item.
		if (getMetadata(par1ItemStack.getItemDamage()) < 16)
			super.onItemUse(par1ItemStack, par2EntityPlayer, par3World,
					par4, par5, par6, par7);
		// Always reports false, even after a placement.
		return false;
	}
}
