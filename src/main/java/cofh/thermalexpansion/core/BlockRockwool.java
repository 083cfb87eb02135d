/*
 * Sixteen-variant block: c returns the metadata unchanged, addCreativeItems lists metas 0 to 15,
 * and a(int, int) hands its arguments to vz.ab.a.
 */
package cofh.thermalexpansion.core;

import java.util.ArrayList;

import unnamed.kp;
import unnamed.na;
import unnamed.vz;

public final class BlockRockwool
  extends vz
{
  /**
   * Inverts the low four bits, so 0 maps to 15 and 3 maps to 12; applying it twice returns the
   * original, which is why getDyeFromBlock uses the same formula.
   */
  public static int getBlockFromDye(int meta)
  {
    return ~meta & 0xF;
  }

  public static int getDyeFromBlock(int meta)
  {
    return ~meta & 0xF;
  }

  public BlockRockwool(int i)
  {
    super(i, na.e);
    c(0.8F);
    b(10.0F);
    a(k);
  }

  public int c(int i)
  {
    return i;
  }

  public void addCreativeItems(ArrayList itemList)
  {
    for (int i = 0; i < 16; ++i)
      itemList.add(new kp(this, 1, i));
  }

  public int a(int i, int j)
  {
    return vz.ab.a(i, j);
  }
}
