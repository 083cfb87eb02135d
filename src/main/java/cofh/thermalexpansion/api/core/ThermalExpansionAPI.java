/*
 * Shared side-index helpers: tables that turn side 0 to 5 into its opposite, left, right or
 * neighbour offset, and a ray trace that reports the side the player looks at. The rotation tables
 * are filled once by the static initializer and indexed by bO values below 4096;
 * rotateVanillaBlock uses them to pick the next metadata.
 */
package cofh.thermalexpansion.api.core;

import forge.MinecraftForge;

import unnamed.cj;
import unnamed.ih;
import unnamed.vz;
import unnamed.wu;

/**
 * This class holds the primary API methods and constants for the Thermal Expansion modules. Use these
 * if you wish to interact with the base Thermal Expansion constructs only.
 */
public class ThermalExpansionAPI {

  /* CONSTANTS */
  public static final int BUCKET_VOLUME = 1000;
  /**
   * Both fix sides 0 and 1 and cycle the rest in opposite directions: left sends 2 to 5, right
   * sends 5 back to 2.
   */
  public static final int[] SIDE_LEFT = new int[] { 0, 1, 5, 4, 2, 3 };
  public static final int[] SIDE_RIGHT = new int[] { 0, 1, 4, 5, 3, 2 };
  public static final int[] SIDE_OPPOSITE = new int[] { 1, 0, 3, 2, 5, 4 };

  /**
   * Row n is the x, y, z step toward side n, such as y minus 1 for side 0.
   */
  public static final int[][] SIDE_XYZ_COORD_ADJACENT_BLOCK = { { 0, -1, 0 }, { 0, 1, 0 }, { -1, 0, 0 }, { 1, 0, 0 }, { 0, 0, 1 }, { 0, 0, -1 } };

  /* UTILITY FUNCTIONS */
  public static byte getCurrentMousedOverSide(ih player) {

    double distance = player.L.d ? 5D : 4.5D;

    cj posVec = cj.b(player.bm, player.bn, player.bo);
    cj lookVec = player.f(1F);
    if (!MinecraftForge.isClient()) {
      posVec.b += player.B();
    }
    lookVec = posVec.c(lookVec.a * distance, lookVec.b * distance, lookVec.c * distance);

    wu mouseOver = player.bi.a(posVec, lookVec);
    if (mouseOver != null) {
      return (byte) mouseOver.e;
    }

    // A miss returns 0, which cannot be told apart from a hit on side 0.
    return 0;
  }

  /* ROTATION */
  public static boolean canRotate[] = new boolean[4096];
  /**
   * Unlisted entries stay 0, which like 7, 8 and 9 leaves metadata unchanged.
   */
  public static byte rotateType[] = new byte[4096];
  static {
    canRotate[vz.P.bO] = true;
    canRotate[vz.T.bO] = true;
    canRotate[vz.U.bO] = true;
    canRotate[vz.V.bO] = true;
    canRotate[vz.Z.bO] = true;
    canRotate[vz.at.bO] = true;
    canRotate[vz.aB.bO] = true;
    canRotate[vz.aC.bO] = true;
    canRotate[vz.aG.bO] = true;
    canRotate[vz.aH.bO] = true;
    canRotate[vz.ba.bO] = true;
    canRotate[vz.bf.bO] = true;
    canRotate[vz.bh.bO] = true;
    canRotate[vz.bi.bO] = true;
    canRotate[vz.bw.bO] = true;
    canRotate[vz.bx.bO] = true;
    canRotate[vz.bC.bO] = true;

    rotateType[vz.P.bO] = 1;
    rotateType[vz.S.bO] = 8;
    rotateType[vz.T.bO] = 3;
    rotateType[vz.U.bO] = 3;
    rotateType[vz.V.bO] = 2;
    rotateType[vz.Z.bO] = 2;
    rotateType[vz.at.bO] = 5;
    rotateType[vz.au.bO] = 9;
    rotateType[vz.aB.bO] = 1;
    rotateType[vz.aC.bO] = 1;
    rotateType[vz.aG.bO] = 3;
    rotateType[vz.aH.bO] = 5;
    rotateType[vz.ba.bO] = 4;
    rotateType[vz.bf.bO] = 4;
    rotateType[vz.bh.bO] = 6;
    rotateType[vz.bi.bO] = 6;
    rotateType[vz.bk.bO] = 7;
    rotateType[vz.bw.bO] = 5;
    rotateType[vz.bx.bO] = 5;
    rotateType[vz.bC.bO] = 5;
  }

  /**
   * Type 1 needs meta 0 to 5 to index SIDE_LEFT. Types 2, 4 and 5 wrap at 6, 4 and 8, so 5 becomes
   * 0 under type 2. Type 3 swaps 0 and 1.
   */
  public static int rotateVanillaBlock(int block, int meta) {

    switch (rotateType[block]) {
    case 1:
      return SIDE_LEFT[meta];
    case 2:
      return ++meta % 6;
    case 3:
      if (meta < 2) {
        return ++meta % 2;
      }
      return meta;
    case 4:
      return ++meta % 4;
    case 5:
      return ++meta % 8;
    // Meta 7 gives upper 4 and lower 3, which wraps to 0, so the result is 4.
    case 6:
      int upper = meta & 12;
      int lower = meta & 3;
      lower++;
      return upper + (lower % 4);
    case 7:
      return meta;
    case 8:
      return meta;
    case 9:
      return meta;
    }
    return meta;
  }
  
}
