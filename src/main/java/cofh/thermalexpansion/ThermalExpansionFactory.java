/*
 * Sets up the factory module. initialize runs once. It first triggers
 * ThermalExpansionCore.initialize, because every setting is read through
 * ThermalExpansionCore.mainConfiguration. It then reads its settings, registers one multi-variant
 * block with a name per variant and nine tile classes, and finally calls loadRecipes unless
 * loadDefaultRecipes is false. load only registers the connection and GUI handlers. loadRecipes
 * needs factoryBlock, so it only works after initialize has assigned it.
 */
package cofh.thermalexpansion;

import cofh.thermalexpansion.core.TE_CraftingRegistry;
import cofh.thermalexpansion.factory.BlockFactory;
import cofh.thermalexpansion.factory.GuiHandler;
import cofh.thermalexpansion.factory.ItemBlockFactory;
import cofh.thermalexpansion.factory.TileBucketFiller;
import cofh.thermalexpansion.factory.TileIceGen;
import cofh.thermalexpansion.factory.TileLavaGen;
import cofh.thermalexpansion.factory.TilePowFurnace;
import cofh.thermalexpansion.factory.TilePulverizer;
import cofh.thermalexpansion.factory.TileRockGen;
import cofh.thermalexpansion.factory.TileSawmill;
import cofh.thermalexpansion.factory.TileSmelter;
import cofh.thermalexpansion.factory.TileWaterGen;
import cofh.thermalexpansion.factory.network.ConnectionHandler;

import cpw.mods.fml.common.registry.FMLRegistry;

import forge.MinecraftForge;
import forge.Property;

import unnamed.ModLoader;
import unnamed.id;
import unnamed.kp;
import unnamed.vz;

public final class ThermalExpansionFactory {

  /**
   * Set before any other work, so a later call returns at once even if the first one threw
   * partway.
   */
  private static boolean initialized = false;

  /**
   * When false, initialize skips loadRecipes; it is also the default for each per-machine recipe
   * toggle.
   */
  public static boolean loadDefaultRecipes = true;

  /**
   * Computed once at class load from the core GUI path.
   */
  public static String pathGuiFactory = ThermalExpansionCore.pathGui + "factory/";

  /**
   * Null until initialize builds it from the configured ID, which is 610 by default.
   */
  public static vz factoryBlock;

  /* METHODS */
  public static void initialize() {

    if (initialized) {
      return;
    }
    initialized = true;

    ThermalExpansionCore.initialize();

    Property factory_ID = ThermalExpansionCore.mainConfiguration.getOrCreateBlockIdProperty("factory.factoryBlocks.id", 610);
    Property lava_MJ = ThermalExpansionCore.mainConfiguration.getOrCreateIntProperty("lavaMJ.value", "module.core", 20000);
    // The configured value has a floor of 500: 300 becomes 500, while the default 20000 passes
    // through.
    TileLavaGen.updateLavaMJ(Math.max(Integer.parseInt(lava_MJ.value), 500));
    Property lavaGen_netherrackFactor = ThermalExpansionCore.mainConfiguration.getOrCreateIntProperty("lavaGen.netherrackFactor", "module.factory", 5);

    // Factors outside 1 to 100, such as 0 or 150, fall back to 5, the default.
    if (Integer.parseInt(lavaGen_netherrackFactor.value) >= 1 && Integer.parseInt(lavaGen_netherrackFactor.value) <= 100) {
      TE_CraftingRegistry.masterList.addLavaGenRecipe(new kp(vz.bb), Integer.parseInt(lavaGen_netherrackFactor.value));
    } else {
      TE_CraftingRegistry.masterList.addLavaGenRecipe(new kp(vz.bb), 5);
    }
    // Saving writes out any property that getOrCreate had to add with its default.
    ThermalExpansionCore.mainConfiguration.save();

    factoryBlock = new BlockFactory(Integer.parseInt(factory_ID.value));
    ModLoader.registerBlock(factoryBlock, ItemBlockFactory.class);
    // One name per nameList entry, keyed by a kp built from the block, 1 and the index, so entry i
    // names variant i.
    for (int i = 0; i < ItemBlockFactory.nameList.length; i++) {
      ModLoader.addName(new kp(factoryBlock, 1, i), ItemBlockFactory.nameList[i]);
    }

    // Saved world data refers to tile classes by these string keys, so changing one breaks loading
    // of existing tiles of that class.
    ModLoader.registerTileEntity(TilePowFurnace.class, "cofh.thermalexpansion.factory.PowFurnace");
    ModLoader.registerTileEntity(TilePulverizer.class, "cofh.thermalexpansion.factory.Pulverizer");
    ModLoader.registerTileEntity(TileSawmill.class, "cofh.thermalexpansion.factory.Sawmill");
    ModLoader.registerTileEntity(TileSmelter.class, "cofh.thermalexpansion.factory.Smelter");
    ModLoader.registerTileEntity(TileIceGen.class, "cofh.thermalexpansion.factory.IceGen");
    ModLoader.registerTileEntity(TileLavaGen.class, "cofh.thermalexpansion.factory.LavaGen");
    ModLoader.registerTileEntity(TileRockGen.class, "cofh.thermalexpansion.factory.RockGen");
    ModLoader.registerTileEntity(TileWaterGen.class, "cofh.thermalexpansion.factory.WaterGen");
    ModLoader.registerTileEntity(TileBucketFiller.class, "cofh.thermalexpansion.factory.BucketFiller");

    if (loadDefaultRecipes) {
      loadRecipes();
    }
  }

  /**
   * Independent of initialize, but mod_ThermalExpansionFactory.instance must already be set by
   * that class's constructor.
   */
  public static void load() {

    MinecraftForge.registerConnectionHandler(new ConnectionHandler());
    MinecraftForge.setGuiHandler(mod_ThermalExpansionFactory.instance, new GuiHandler());
  }

  /**
   * Machine outputs take metadata 0 to 7 in the order powFurnace, pulverizer, sawmill, smelter,
   * iceGen, lavaGen, rockGen, waterGen.
   */
  public static void loadRecipes() {

    // This metadata 16 result fills slot C of every machine pattern below, so it is added whatever
    // the toggles say.
    FMLRegistry.addRecipe(new kp(factoryBlock, 1, 16), new Object[] { "IGI", "GXG", "IGI", 'I', new kp(id.n), 'G', new kp(vz.M), 'X',
        new kp(id.o) });

    // Each toggle defaults to loadDefaultRecipes, which is true whenever initialize is the caller,
    // so a fresh configuration enables all eight machines.
    Property recipe_powFurnace = ThermalExpansionCore.mainConfiguration.getOrCreateBooleanProperty("recipe.powFurnace", "module.factory", loadDefaultRecipes);
    Property recipe_pulverizer = ThermalExpansionCore.mainConfiguration.getOrCreateBooleanProperty("recipe.pulverizer", "module.factory", loadDefaultRecipes);
    Property recipe_sawmill = ThermalExpansionCore.mainConfiguration.getOrCreateBooleanProperty("recipe.sawmill", "module.factory", loadDefaultRecipes);
    Property recipe_smelter = ThermalExpansionCore.mainConfiguration.getOrCreateBooleanProperty("recipe.smelter", "module.factory", loadDefaultRecipes);
    Property recipe_iceGen = ThermalExpansionCore.mainConfiguration.getOrCreateBooleanProperty("recipe.iceGen", "module.factory", loadDefaultRecipes);
    Property recipe_lavaGen = ThermalExpansionCore.mainConfiguration.getOrCreateBooleanProperty("recipe.lavaGen", "module.factory", loadDefaultRecipes);
    Property recipe_rockGen = ThermalExpansionCore.mainConfiguration.getOrCreateBooleanProperty("recipe.rockGen", "module.factory", loadDefaultRecipes);
    Property recipe_waterGen = ThermalExpansionCore.mainConfiguration.getOrCreateBooleanProperty("recipe.waterGen", "module.factory", loadDefaultRecipes);
    ThermalExpansionCore.mainConfiguration.save();

    // Every machine pattern is X on top, Y C Y in the middle and P below. Only X, Y and the last
    // kp argument for P differ: that argument is 1 here and for pulverizer, sawmill, smelter and
    // lavaGen, and 0 for iceGen, rockGen and waterGen.
    if (Boolean.parseBoolean(recipe_powFurnace.value)) {
      FMLRegistry.addRecipe(new kp(factoryBlock, 1, 0), new Object[] { " X ", "YCY", " P ", 'C', new kp(factoryBlock, 1, 16), 'P', new kp(
          ThermalExpansionCore.componentItem, 1, 1), 'X', id.aB, 'Y', vz.al });
    }
    if (Boolean.parseBoolean(recipe_pulverizer.value)) {
      FMLRegistry.addRecipe(new kp(factoryBlock, 1, 1), new Object[] { " X ", "YCY", " P ", 'C', new kp(factoryBlock, 1, 16), 'P', new kp(
          ThermalExpansionCore.componentItem, 1, 1), 'X', vz.Z, 'Y', id.ao });
    }
    if (Boolean.parseBoolean(recipe_sawmill.value)) {
      FMLRegistry.addRecipe(new kp(factoryBlock, 1, 2), new Object[] { " X ", "YCY", " P ", 'C', new kp(factoryBlock, 1, 16), 'P', new kp(
          ThermalExpansionCore.componentItem, 1, 1), 'X', id.g, 'Y', vz.x });
    }
    if (Boolean.parseBoolean(recipe_smelter.value)) {
      FMLRegistry.addRecipe(new kp(factoryBlock, 1, 3), new Object[] { " X ", "YCY", " P ", 'C', new kp(factoryBlock, 1, 16), 'P', new kp(
          ThermalExpansionCore.componentItem, 1, 1), 'X', id.av, 'Y', vz.E });
    }
    if (Boolean.parseBoolean(recipe_iceGen.value)) {
      FMLRegistry.addRecipe(new kp(factoryBlock, 1, 4), new Object[] { " X ", "YCY", " P ", 'C', new kp(factoryBlock, 1, 16), 'P', new kp(
          ThermalExpansionCore.componentItem, 1, 0), 'X', vz.Z, 'Y', vz.aU });
    }
    if (Boolean.parseBoolean(recipe_lavaGen.value)) {
      FMLRegistry.addRecipe(new kp(factoryBlock, 1, 5), new Object[] { " X ", "YCY", " P ", 'C', new kp(factoryBlock, 1, 16), 'P', new kp(
          ThermalExpansionCore.componentItem, 1, 1), 'X', id.av, 'Y', vz.bA });
    }
    if (Boolean.parseBoolean(recipe_rockGen.value)) {
      FMLRegistry.addRecipe(new kp(factoryBlock, 1, 6), new Object[] { " X ", "YCY", " P ", 'C', new kp(factoryBlock, 1, 16), 'P', new kp(
          ThermalExpansionCore.componentItem, 1, 0), 'X', vz.Z, 'Y', vz.M });
    }
    if (Boolean.parseBoolean(recipe_waterGen.value)) {
      FMLRegistry.addRecipe(new kp(factoryBlock, 1, 7), new Object[] { " X ", "YCY", " P ", 'C', new kp(factoryBlock, 1, 16), 'P', new kp(
          ThermalExpansionCore.componentItem, 1, 0), 'X', id.av, 'Y', vz.M });
    }
  }

}
