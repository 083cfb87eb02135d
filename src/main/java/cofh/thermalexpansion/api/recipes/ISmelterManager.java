/*
 * Declares a smelter recipe registry whose addRecipe overloads take two input kp values and a
 * primary output, and optionally a secondary output and an int chance. getRecipes and
 * getRecipeSecondaryChances return raw Maps.
 */
package cofh.thermalexpansion.api.recipes;

import java.util.Map;

import unnamed.kp;

public abstract interface ISmelterManager
{
  public abstract Map getRecipes();

  public abstract Map getRecipeSecondaryChances();

  public abstract void addRecipe(kp primaryInputItem, kp secondaryInputItem, kp firstPrimaryOutput);

  public abstract void addRecipe(kp primaryInputItem, kp secondaryInputItem, kp firstPrimaryOutput, kp firstSecondaryOutput);

  public abstract void addRecipe(kp primaryInputItem, kp secondaryInputItem, kp firstPrimaryOutput, kp firstSecondaryOutput, int secondaryOutputChance);
}
