/*
 * Declares adding an input kp with an energy amount and reading the recipes back as a raw Map.
 */
package cofh.thermalexpansion.api.recipes;

import java.util.Map;

import unnamed.kp;

public abstract interface ILavaGenManager
{
  public abstract Map getRecipes();

  public abstract void addRecipe(kp inputItem, int energyAmount);
}
