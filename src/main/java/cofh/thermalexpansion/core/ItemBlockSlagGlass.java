/*
 * Block item for the sixteen slag glass variants, naming each by nameList at itemstack.h() and
 * passing the damage value through a(int) unchanged.
 */
package cofh.thermalexpansion.core;

import java.util.ArrayList;

import unnamed.dd;
import unnamed.ge;
import unnamed.ih;
import unnamed.kp;

public final class ItemBlockSlagGlass
  extends dd
{
  public static final String[] nameList = { "White Slag Glass", "Orange Slag Glass", "Magenta Slag Glass", "Light Blue Slag Glass", "Yellow Slag Glass", "Lime Slag Glass", "Pink Slag Glass", "Grey Slag Glass", "Light Grey Slag Glass", "Cyan Slag Glass", "Purple Slag Glass", "Blue Slag Glass", "Brown Slag Glass", "Green Slag Glass", "Red Slag Glass", "Black Slag Glass" };

  public ItemBlockSlagGlass(int i)
  {
    super(i);
    f(0);
    a(true);
  }

  public int a(int i)
  {
    return i;
  }

  public String a(kp itemstack)
  {
    return super.b() + "." + nameList[itemstack.h()];
  }

  public void addCreativeItems(ArrayList itemList)
  {
  }

  /**
   * Since a(int) returns its argument, super.a runs only for h() below 16: 15 proceeds and 16 is
   * ignored. The result is false either way, whatever super.a returns.
   */
  public boolean a(kp stack, ih player, ge world, int x, int y, int z, int side)
  {
    if (a(stack.h()) < 16)
      super.a(stack, player, world, x, y, z, side);
    return false;
  }
}
