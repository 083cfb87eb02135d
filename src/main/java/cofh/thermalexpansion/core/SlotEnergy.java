/*
 * Slot over an ni inventory whose a(kp) returns false for every kp; the constructor only forwards
 * inventory, id and position to ig.
 */
package cofh.thermalexpansion.core;

import unnamed.ig;
import unnamed.kp;
import unnamed.ni;

public class SlotEnergy extends ig {

  public SlotEnergy(ni inventory, int id, int x, int y) {

    super(inventory, id, x, y);
  }

  public boolean a(kp itemstack) {

    return false;
  }

}
