/*
 * Sets up the core mod: reads the configuration file in the game folder, takes each block and item
 * id from it, builds and registers the blocks and items, names every metadata subtype, loads the
 * default recipes and writes the config back. initialize runs its body only on the first call;
 * later calls return at once. load only registers a connection handler and does not need
 * initialize to have run. mainConfiguration and the four static item fields stay null until
 * initialize has run.
 */
package cofh.thermalexpansion;

import cofh.thermalexpansion.core.BlockRockwool;
import cofh.thermalexpansion.core.BlockSlagGlass;
import cofh.thermalexpansion.core.ItemAlloy;
import cofh.thermalexpansion.core.ItemBlockRockwool;
import cofh.thermalexpansion.core.ItemBlockSlagGlass;
import cofh.thermalexpansion.core.ItemComponent;
import cofh.thermalexpansion.core.ItemMineral;
import cofh.thermalexpansion.core.ItemPulverizedOre;
import cofh.thermalexpansion.core.ItemReconfigTool;
import cofh.thermalexpansion.core.TE_Configuration;
import cofh.thermalexpansion.core.TE_CraftingRegistry;
import cofh.thermalexpansion.core.network.ConnectionHandler;

import forge.MinecraftForge;
import forge.Property;

import java.io.File;

import unnamed.ModLoader;
import unnamed.kp;
import unnamed.vz;

public final class ThermalExpansionCore {

  /**
   * Set to true before any registration, so a second call, even one made while the first is still
   * running, returns at once.
   */
  private static boolean initialized = false;

  public static TE_Configuration mainConfiguration;

  public static String pathGui = "/cofh/thermalexpansion/gui/";
  public static String textureBlocks = "/cofh/thermalexpansion/gfx/blocks.png";
  public static String textureItems = "/cofh/thermalexpansion/gfx/items.png";

  public static ItemAlloy alloyItem;
  public static ItemComponent componentItem;
  public static ItemMineral mineralItem;
  public static ItemPulverizedOre pulverizedOreItem;

  /* METHODS */
  public static void initialize() {

    // The factory calls this too, so the guard keeps everything registered once.
    if (initialized) {
      return;
    }
    initialized = true;

    // The path is resolved against ModLoader.minecraftDir, so that folder has to be set before
    // this call.
    mainConfiguration = new TE_Configuration(new File(ModLoader.minecraftDir, "config/ThermalExpansion.cfg"));
    mainConfiguration.load();

    // The second argument is the default kept when the key is absent; LoadTest finds 611, 612,
    // 10002 and 10004 written into a fresh file.
    Property rockwool_ID = mainConfiguration.getOrCreateBlockIdProperty("core.rockwool.id", 611);
    Property slagGlass_ID = mainConfiguration.getOrCreateBlockIdProperty("core.slagGlass.id", 612);
    Property alloy_ID = mainConfiguration.getOrCreateIntProperty("item.alloy.id", TE_Configuration.CATEGORY_CORE, 10000);
    Property component_ID = mainConfiguration.getOrCreateIntProperty("item.component.id", TE_Configuration.CATEGORY_CORE, 10001);
    Property mineral_ID = mainConfiguration.getOrCreateIntProperty("item.mineral.id", TE_Configuration.CATEGORY_CORE, 10002);
    Property pulverizedOre_ID = mainConfiguration.getOrCreateIntProperty("item.pulverizedOre.id", TE_Configuration.CATEGORY_CORE, 10003);
    Property reconfigTool_ID = mainConfiguration.getOrCreateIntProperty("item.reconfigTool.id", TE_Configuration.CATEGORY_CORE, 10004);

    // parseInt throws on a value that is not a number; initialized is already true by then, so a
    // later call registers nothing.
    vz rockwoolBlock = new BlockRockwool(Integer.parseInt(rockwool_ID.value));
    // The block's item takes the same id as the block: LoadTest finds ItemBlockRockwool at item id
    // 611.
    ModLoader.registerBlock(rockwoolBlock, ItemBlockRockwool.class);
    addNames(rockwoolBlock.bO, ItemBlockRockwool.nameList);

    vz slagGlassBlock = new BlockSlagGlass(Integer.parseInt(slagGlass_ID.value));
    ModLoader.registerBlock(slagGlassBlock, ItemBlockSlagGlass.class);
    addNames(slagGlassBlock.bO, ItemBlockSlagGlass.nameList);

    // An item's own id bP is the configured number plus 256, for example 10004 + 256 = 10260 for
    // the hammer, and names are attached to bP.
    alloyItem = new ItemAlloy(Integer.parseInt(alloy_ID.value));
    addNames(alloyItem.bP, ItemAlloy.nameList);
    componentItem = new ItemComponent(Integer.parseInt(component_ID.value));
    addNames(componentItem.bP, ItemComponent.nameList);
    mineralItem = new ItemMineral(Integer.parseInt(mineral_ID.value));
    addNames(mineralItem.bP, ItemMineral.nameList);
    pulverizedOreItem = new ItemPulverizedOre(Integer.parseInt(pulverizedOre_ID.value));
    addNames(pulverizedOreItem.bP, ItemPulverizedOre.nameList);
    // The hammer is kept only in a local variable, but its name is still registered under its id.
    ItemReconfigTool reconfigToolItem = new ItemReconfigTool(Integer.parseInt(reconfigTool_ID.value));
    addNames(reconfigToolItem.bP, ItemReconfigTool.nameList);

    TE_CraftingRegistry.masterList.loadDefaultRecipes();

    // Saving after all properties were requested puts every default created above into the file.
    mainConfiguration.save();
  }

  public static void load() {

    MinecraftForge.registerConnectionHandler(new ConnectionHandler());
  }

  /**
   * Gives metadata 0..names.length-1 of the item its display name.
   */
  private static void addNames(int itemID, String[] names) {

    // Index i of the array names metadata i: the mineral item's metadata 3 reads as Slag. An empty
    // array adds no names.
    for (int i = 0; i < names.length; i++) {
      ModLoader.addName(new kp(itemID, 1, i), names[i]);
    }
  }

}
