/*
 * Forge configuration with three extra categories, core, energy and factory, each backed by its
 * own TreeMap registered in categories.
 */
package cofh.thermalexpansion.core;

import forge.Configuration;

import java.io.File;
import java.util.TreeMap;

public class TE_Configuration extends Configuration {

  public TE_Configuration(File file) {

    super(file);

    // The field initializers below run after super(file) returns and before this line, so the
    // three maps are non-null when put.
    categories.put(CATEGORY_CORE, coreProperties);
    categories.put(CATEGORY_ENERGY, energyProperties);
    categories.put(CATEGORY_FACTORY, factoryProperties);
  }

  public TreeMap coreProperties = new TreeMap();
  public TreeMap energyProperties = new TreeMap();
  public TreeMap factoryProperties = new TreeMap();

  public static final String CATEGORY_CORE = "module.core";
  public static final String CATEGORY_ENERGY = "module.energy";
  public static final String CATEGORY_FACTORY = "module.factory";

}
