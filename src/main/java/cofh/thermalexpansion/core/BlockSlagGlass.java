/*
 * Sixteen-variant block rendered in pass 1 from ThermalExpansionCore.textureBlocks, whose metadata
 * maps to and from a dye index by flipping the low four bits. a(int, int) returns 224 plus the
 * variant value, a(Random) returns 0, and a(), b() and h() return fixed booleans.
 */
package cofh.thermalexpansion.core;

import cofh.thermalexpansion.ThermalExpansionCore;

import forge.ITextureProvider;

import java.util.ArrayList;
import java.util.Random;

import unnamed.kp;
import unnamed.na;
import unnamed.vz;

public final class BlockSlagGlass extends vz implements ITextureProvider {

  /**
   * XOR with 15 then masking keeps four bits, so 2 gives 13 and 13 gives 2.
   */
  public static int getBlockFromDye(int meta) {

    return (meta ^ 15) & 15;
  }

  public static int getDyeFromBlock(int meta) {

    return (meta ^ 15) & 15;
  }

  public BlockSlagGlass(int i) {

    super(i, na.q);
    c(0.3F);
    b(10.0F);
    a(j);
  }

  public int c(int i) {

    return i;
  }

  public void addCreativeItems(ArrayList itemList) {

    for (int i = 0; i < 16; i++) {
      itemList.add(new kp(this, 1, i));
    }
  }

  /**
   * Adds j to 224 regardless of i, so j = 4 gives 228.
   */
  public int a(int i, int j) {

    return 224 + j;
  }

  public int getRenderBlockPass() {

    return 1;
  }

  public String getTextureFile() {

    return ThermalExpansionCore.textureBlocks;
  }

  public boolean a() {

    return false;
  }

  public int a(Random random) {

    return 0;
  }

  public boolean b() {

    return false;
  }

  public boolean h() {

    return true;
  }

}
