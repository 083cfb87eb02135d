/*
 * Loads both mods once for the class and checks what loading leaves behind: config keys with their
 * default ids, blocks and item blocks at those ids, display names for subtypes, factory tiles
 * whose registry keys round-trip through NBT, the order of factory recipes, the GUI handler, and
 * recipes added through the public API. The tests share static registries, so the recipes added by
 * the API test stay in TE_CraftingRegistry.masterList for the rest of the JVM.
 */
package cofh.thermalexpansion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cofh.thermalexpansion.api.recipes.TE_RecipeAPI;
import cofh.thermalexpansion.core.BlockRockwool;
import cofh.thermalexpansion.core.BlockSlagGlass;
import cofh.thermalexpansion.core.ItemBlockRockwool;
import cofh.thermalexpansion.core.ItemBlockSlagGlass;
import cofh.thermalexpansion.core.ItemReconfigTool;
import cofh.thermalexpansion.core.TE_CraftingRegistry;
import cofh.thermalexpansion.factory.BlockFactory;
import cofh.thermalexpansion.factory.GuiHandler;
import cofh.thermalexpansion.factory.ItemBlockFactory;

import cpw.mods.fml.common.registry.FMLRegistry;

import forge.MinecraftForge;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import unnamed.ModLoader;
import unnamed.ge;
import unnamed.id;
import unnamed.kp;
import unnamed.ph;
import unnamed.qj;
import unnamed.vz;

class LoadTest {

  @BeforeAll
  static void load() {

    // Game.load does nothing after its first call, so whichever test class loads first decides the
    // game folder.
    Game.load();
  }

  @Test
  void coreRegistersItsBlocksAndItemsWithANameForEverySubtype() throws Exception {

    // The config file is read from the folder Game.load set, which is target/test-game when this
    // class loads first.
    String config = Files.readString(new File(ModLoader.minecraftDir, "config/ThermalExpansion.cfg").toPath());
    assertTrue(config.contains("core.rockwool.id=611") && config.contains("core.slagGlass.id=612"), config);
    assertTrue(config.contains("item.mineral.id=10002") && config.contains("item.reconfigTool.id=10004"), config);

    // Block ids and their item ids are the same number; plain items sit at the configured id plus
    // 256.
    assertInstanceOf(BlockRockwool.class, vz.blocksList[611]);
    assertInstanceOf(ItemBlockRockwool.class, id.itemsList[611]);
    assertInstanceOf(BlockSlagGlass.class, vz.blocksList[612]);
    assertInstanceOf(ItemBlockSlagGlass.class, id.itemsList[612]);
    assertInstanceOf(ItemReconfigTool.class, id.itemsList[10004 + 256]);

    // Each name is the array entry at the stack's metadata, for example metadata 3 of the mineral
    // item and metadata 15 of rockwool.
    assertEquals("Slag", ModLoader.getName(new kp(ThermalExpansionCore.mineralItem, 1, 3)));
    assertEquals("Black Rockwool", ModLoader.getName(new kp(611, 1, 15)));
    assertEquals("Lime Slag Glass", ModLoader.getName(new kp(612, 1, 5)));
    assertEquals("Brass Blend", ModLoader.getName(new kp(ThermalExpansionCore.alloyItem, 1, 11)));
    assertEquals("Redstone Power Coil", ModLoader.getName(new kp(ThermalExpansionCore.componentItem, 1, 1)));
    assertEquals("Pulverized Silver Ore", ModLoader.getName(new kp(ThermalExpansionCore.pulverizedOreItem, 1, 5)));
    assertEquals("Crescent Hammer", ModLoader.getName(new kp(10004 + 256, 1, 0)));
  }

  @Test
  void factoryRegistersItsBlockTilesRecipesAndHandlers() {

    // The factory block sits at id 610, with its item block at the same id.
    assertInstanceOf(BlockFactory.class, vz.blocksList[610]);
    assertInstanceOf(ItemBlockFactory.class, id.itemsList[610]);
    assertEquals("Induction Smelter", ModLoader.getName(new kp(610, 1, 3)));
    assertEquals("Bucket Filler", ModLoader.getName(new kp(610, 1, 8)));
    assertEquals("Machine Chassis", ModLoader.getName(new kp(610, 1, 16)));

    // The index of each key is the metadata placed, so metadata 0 to 8 each give their own tile
    // class.
    String[] keys = { "PowFurnace", "Pulverizer", "Sawmill", "Smelter", "IceGen", "LavaGen", "RockGen", "WaterGen", "BucketFiller" };
    ge world = new ge(false);
    for (int meta = 0; meta < keys.length; meta++) {
      // Each machine goes at x = meta, y 64, so no two machines share a position.
      world.setBlockAndMetadata(meta, 64, 0, 610, meta);
      ph data = new ph();
      // Writing the tile to NBT stores its registry key under id; createAndLoadEntity must build
      // the same class back from that key.
      world.b(meta, 64, 0).b(data);
      assertEquals("cofh.thermalexpansion.factory." + keys[meta], data.getString("id"));
      assertEquals(world.b(meta, 64, 0).getClass(), qj.createAndLoadEntity(data).getClass());
    }

    // This lists the metadata of each crafted factory block in registration order: chassis 16
    // first, then 0 to 7. Metadata 8 has no recipe here.
    List<Integer> crafted = FMLRegistry.recipes.stream().filter(r -> r.result().c == 610).map(r -> r.result().h()).toList();
    assertEquals(List.of(16, 0, 1, 2, 3, 4, 5, 6, 7), crafted);

    assertInstanceOf(GuiHandler.class, MinecraftForge.getGuiHandler(mod_ThermalExpansionFactory.instance));
  }

  @Test
  void recipesAddedThroughTheApiAreFoundAndListed() {

    TE_CraftingRegistry registry = TE_CraftingRegistry.masterList;

    // The recipe key is the input's item id and metadata, here metadata 0 since the stack is made
    // without one.
    TE_RecipeAPI.pulverizerManager.addRecipe(new kp(id.aK), new kp(id.aX, 3), new kp(id.aS), 30);
    assertEquals(3, registry.getPulverizerPrimary(new kp(id.aK)).a);
    assertEquals(id.aS.bP, registry.getPulverizerSecondary(new kp(id.aK)).c);
    assertEquals(30, registry.getPulverizerSecondaryChance(new kp(id.aK)));
    assertTrue(TE_RecipeAPI.pulverizerManager.getRecipes().containsKey(Arrays.asList(id.aK.bP, 0)));

    // The two-argument sawmill recipe leaves the secondary chance at 0.
    TE_RecipeAPI.sawmillManager.addRecipe(new kp(id.aD), new kp(vz.x, 4));
    assertEquals(vz.x.bO, registry.getSawmillPrimary(new kp(id.aD)).c);
    assertEquals(0, registry.getSawmillSecondaryChance(new kp(id.aD)));
    assertTrue(TE_RecipeAPI.sawmillManager.getRecipes().containsKey(Arrays.asList(id.aD.bP, 0)));

    // A smelter key has four entries: the first input's id and metadata, then the second input's
    // id and metadata.
    TE_RecipeAPI.smelterManager.addRecipe(new kp(id.aW), new kp(vz.M), new kp(id.aV, 2, 15), new kp(id.aX), 40);
    assertEquals(2, registry.getSmelterPrimary(new kp(id.aW), new kp(vz.M)).a);
    assertEquals(40, registry.getSmelterSecondaryChance(new kp(id.aW), new kp(vz.M)));
    assertTrue(TE_RecipeAPI.smelterManager.getRecipeSecondaryChances().containsKey(Arrays.asList(id.aW.bP, 0, vz.M.bO, 0)));

    // The lava generator map holds the quantity itself, so get returns 4 for the key of the added
    // input.
    TE_RecipeAPI.lavaGenManager.addRecipe(new kp(vz.ap), 4);
    assertEquals(4, registry.getLavaGenQty(new kp(vz.ap)));
    assertEquals(4, TE_RecipeAPI.lavaGenManager.getRecipes().get(Arrays.asList(vz.ap.bO, 0)));
  }
}
