/*
 * Component item with two damage values, each listed in creative, named from nameList and drawn at
 * bR plus the damage value.
 */
package cofh.thermalexpansion.core;

import java.util.ArrayList;

import unnamed.kp;

public class ItemComponent extends ItemRoot {

  public static String[] nameList = { "Pneumatic Servo", "Redstone Power Coil" };

  public ItemComponent(int i) {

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

    // h() of 1 gives super.b() + ".Redstone Power Coil"; values outside 0 to 1 fall outside
    // nameList.
    return super.b() + "." + nameList[itemstack.h()];
  }

}
