/*
 * Single-variant wrench item that renders in full 3D and meets the BuildCraft IToolWrench contract
 * by allowing every wrench use. onItemUseFirst rotates any block that
 * ThermalExpansionAPI.canRotate marks for its block ID, writing the new metadata from
 * rotateVanillaBlock.
 */
package cofh.thermalexpansion.core;

import buildcraft.api.tools.IToolWrench;

import cofh.thermalexpansion.api.core.ThermalExpansionAPI;

import java.util.ArrayList;

import unnamed.ge;
import unnamed.ih;
import unnamed.kp;

public class ItemReconfigTool extends ItemRoot implements IToolWrench {

  public static String[] nameList = { "Crescent Hammer" };

  public ItemReconfigTool(int i) {

    super(i);
  }

  public void addCreativeItems(ArrayList itemList) {

    for (int i = 0; i < nameList.length; i++) {
      itemList.add(new kp(this, 1, i));
    }
  }

  public int getIconFromDamage(int i) {

    return bR + i;
  }

  public String a(kp itemstack) {

    return super.b() + "." + nameList[itemstack.h()];
  }

  public boolean isFull3D() {

    return true;
  }

  /**
   * Block ID and metadata come from world.a and world.c; true is returned only after a rotation
   * has been written.
   */
  public boolean onItemUseFirst(kp itemStack, ih player, ge world, int x, int y, int z, int side) {

    int blockID = world.a(x, y, z);
    int meta = world.c(x, y, z);

    if (ThermalExpansionAPI.canRotate[blockID]) {
      world.c(x, y, z, ThermalExpansionAPI.rotateVanillaBlock(blockID, meta));
      return true;
    }
    return false;
  }

  /**
   * Allows every player at every position; wrenchUsed below does nothing.
   */
  @Override
  public boolean canWrench(ih player, int x, int y, int z) {

    return true;
  }

  @Override
  public void wrenchUsed(ih player, int x, int y, int z) {

  }

}
