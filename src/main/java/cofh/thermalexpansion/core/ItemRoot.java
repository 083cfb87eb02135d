/*
 * Common base for the item types here: the constructor passes the ID up and calls f(0) and
 * a(true), a(int) returns its argument unchanged, and textures come from
 * ThermalExpansionCore.textureItems.
 */
package cofh.thermalexpansion.core;

import cofh.thermalexpansion.ThermalExpansionCore;

import forge.ITextureProvider;

import unnamed.id;

public abstract class ItemRoot extends id implements ITextureProvider {

  public ItemRoot(int i) {

    super(i);
    f(0);
    a(true);
  }

  public int a(int i) {

    return i;
  }

  public String getTextureFile() {

    return ThermalExpansionCore.textureItems;
  }

}
