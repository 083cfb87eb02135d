/*
 * Declares a pulverizer recipe registry. Its addRecipe overloads take an input kp, a primary
 * output, and optionally a secondary output and an int chance. getRecipes and
 * getRecipeSecondaryChances return raw Maps.
 */
package cofh.thermalexpansion.api.recipes;

import java.util.Map;

import unnamed.kp;

public abstract interface IPulverizerManager
{
  public abstract Map getRecipes();

  public abstract Map getRecipeSecondaryChances();

  public abstract void addRecipe(kp inputItem, kp firstPrimaryOutput);

  public abstract void addRecipe(kp inputItem, kp firstPrimaryOutput, kp firstSecondaryOutput);

  public abstract void addRecipe(kp inputItem, kp firstPrimaryOutput, kp firstSecondaryOutput, int secondaryOutputChance);
}
