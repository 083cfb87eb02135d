/*
 * Writes a config file before loading, with lavaMJ at 100 and netherrackFactor at 101, both out of
 * their allowed range, and recipe.powFurnace set to false. It then checks that the loaded values
 * fell back and that factory metadata 0 has no recipe. Game.load does nothing after its first
 * call, so this file is read only if this class is the first to load in the JVM.
 */
package cofh.thermalexpansion.factory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cofh.thermalexpansion.Game;
import cofh.thermalexpansion.core.TE_CraftingRegistry;

import cpw.mods.fml.common.registry.FMLRegistry;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import unnamed.kp;
import unnamed.vz;

/**
 * Loads the mods on a config file with values out of range and a recipe turned off.
 */
class ConfigRulesTest {

	@BeforeAll
	static void load() throws Exception {
		File config = new File("target/test-config-game/config/ThermalExpansion.cfg");
		// mkdirs creates the config folder, so Files.write finds it on a fresh target.
		config.getParentFile().mkdirs();
		// Keys sit inside module.core and module.factory blocks, one key per indented line.
		Files.write(config.toPath(), List.of("module.core {", "   lavaMJ.value=100", "}", "module.factory {", "   lavaGen.netherrackFactor=101",
				"   recipe.powFurnace=false", "}"));
		Game.load("test-config-game");
	}

	@Test
	void outOfRangeValuesFallBackAndARecipeFlagOffLeavesItsRecipeOut() throws Exception {
		// Index 5 is the lava generator's metadata; with the out-of-range value these are 500 and
		// 1.
		assertEquals(500, TileFactoryPowered.maxEnergy[5]);
		assertEquals(1, TileFactoryPowered.maxTickEnergy[5]);
		// The quantity 5 shows that the factor 101 was not taken.
		assertEquals(5, TE_CraftingRegistry.masterList.getLavaGenQty(new kp(vz.bb)));

		List<Integer> crafted = FMLRegistry.recipes.stream().filter(r -> r.result().c == 610).map(r -> r.result().h()).toList();
		// Compared with LoadTest's list, only 0 is missing: the disabled flag drops that one
		// recipe.
		assertEquals(List.of(16, 1, 2, 3, 4, 5, 6, 7), crafted);
		String saved = Files.readString(new File("target/test-config-game/config/ThermalExpansion.cfg").toPath());
		// The save keeps the false flag and adds recipe.sawmill=true, which the written file did
		// not have.
		assertTrue(saved.contains("recipe.powFurnace=false") && saved.contains("recipe.sawmill=true"), saved);
	}
}
