/*
 * Mineral item with seven damage values, each listed in creative, named from nameList and drawn at
 * bR plus the damage value.
 */
package cofh.thermalexpansion.core;

import java.util.ArrayList;

import unnamed.kp;

public class ItemMineral extends ItemRoot {

  public static String[] nameList = { "Rare Earth Lode", "Niter", "Sulphur", "Slag", "Wood Pulp", "Sawdust", "Compressed Sawdust" };
  /**
   * One entry per nameList entry by index; only Rare Earth Lode has 2, the rest 0.
   */
  public static byte[] rarity = new byte[] { 2, 0, 0, 0, 0, 0, 0 };

  public ItemMineral(int i) {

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

}
