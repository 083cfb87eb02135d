/*
 * Block item for the sixteen rockwool variants: a(int) returns the damage value unchanged, and
 * names come from nameList indexed by itemstack.h(). The icon comes from vz.ab.a with 2 as the
 * first argument and fg.d of the damage.
 */
package cofh.thermalexpansion.core;

import java.util.ArrayList;

import unnamed.dd;
import unnamed.fg;
import unnamed.kp;
import unnamed.vz;

public final class ItemBlockRockwool
  extends dd
{
  public static final String[] nameList = { "White Rockwool", "Orange Rockwool", "Magenta Rockwool", "Light Blue Rockwool", "Yellow Rockwool", "Lime Rockwool", "Pink Rockwool", "Grey Rockwool", "Light Grey Rockwool", "Cyan Rockwool", "Purple Rockwool", "Blue Rockwool", "Brown Rockwool", "Green Rockwool", "Red Rockwool", "Black Rockwool" };

  public ItemBlockRockwool(int i)
  {
    super(i);
    f(0);
    a(true);
  }

  public int getIconFromDamage(int i)
  {
    return vz.ab.a(2, fg.d(i));
  }

  public String a(kp itemstack)
  {
    return super.b() + "." + nameList[itemstack.h()];
  }

  public int a(int i)
  {
    return i;
  }

  /**
   * Adds nothing; BlockRockwool.addCreativeItems lists metas 0 to 15.
   */
  public void addCreativeItems(ArrayList itemList)
  {
  }
}
