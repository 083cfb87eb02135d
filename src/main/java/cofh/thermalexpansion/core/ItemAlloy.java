/*
 * Alloy item whose damage value picks a name from nameList and an icon offset from bR; rarity
 * holds one entry per name at the same index.
 */
package cofh.thermalexpansion.core;

import java.util.ArrayList;

import unnamed.kp;

public class ItemAlloy extends ItemRoot {

  public static String[] nameList = { "Conductive Alloy Ingot", "Conductive Alloy Blend", "Superconducting Alloy Ingot", "Superconducting Alloy Blend",
      "Alloyed Steel Ingot", "Alloyed Steel Blend", "Refractory Alloy Ingot", "Refractory Alloy Blend", "Bronze Ingot", "Bronze Blend", "Brass Ingot",
      "Brass Blend" };
  public static byte[] rarity = { 1, 1, 2, 2, 1, 1, 2, 2, 0, 0, 0, 0 };

  public ItemAlloy(int i) {

    super(i);
  }

  public void addCreativeItems(ArrayList itemList) {

    // Starts at 1 and steps by 2, so only the odd damage values 1, 3, ..., 11, the Blend entries,
    // are listed.
    for (int i = 1; i < nameList.length; i += 2) {
      itemList.add(new kp(this, 1, i));
    }
  }

  public int getIconFromDamage(int i) {

    return bR + i;
  }

  public String a(kp itemstack) {

    // itemstack.h() must lie from 0 to 11; 8 gives super.b() + ".Bronze Ingot".
    return super.b() + "." + nameList[itemstack.h()];
  }

}
