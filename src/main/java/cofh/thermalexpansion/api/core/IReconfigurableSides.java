/*
 * Contract letting callers count sides and step each side's setting up or down.
 */
package cofh.thermalexpansion.api.core;

public interface IReconfigurableSides {

  int getNumSides();

  boolean incrSide(int side);

  boolean decrSide(int side);
}
