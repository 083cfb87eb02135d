/*
 * Pulverized ore item with six damage values, 0 to 5, each listed in creative, named from nameList
 * and drawn at bR plus the damage value.
 */
package cofh.thermalexpansion.core;

import java.util.ArrayList;

import unnamed.kp;

public class ItemPulverizedOre extends ItemRoot {

  public static String[] nameList = { "Pulverized Rare Earth", "Pulverized Gold Ore", "Pulverized Iron Ore", "Pulverized Copper Ore",
      "Pulverized Tin Ore", "Pulverized Silver Ore" };
  public static byte[] rarity = new byte[] { 2, 0, 0, 0, 0, 0, 0 };

  public ItemPulverizedOre(int i) {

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

    // h() must lie from 0 to 5; 2 gives super.b() + ".Pulverized Iron Ore".
    return super.b() + "." + nameList[itemstack.h()];
  }

}
