/*
 * Keeps recipe tables in HashMaps owned by one registry instance, masterList, and answers lookups
 * against them (the field names group the tables as bucket filler, lava gen, pulverizer, sawmill
 * and smelter). Each key is a List built by Arrays.asList from an input's c and h(), plus a liquid
 * id or a second input where used. Lists compare element by element, so any two inputs with equal
 * values there find the same entry, and the input's other fields play no part. Building masterList
 * runs the private constructor, which creates the empty maps and installs four manager objects in
 * TE_RecipeAPI. Those managers forward additions to masterList and hand out copies of the maps,
 * and loadDefaultRecipes fills the tables through the same add methods.
 */
package cofh.thermalexpansion.core;

import cofh.thermalexpansion.ThermalExpansionCore;
import cofh.thermalexpansion.api.core.ThermalExpansionAPI;
import cofh.thermalexpansion.api.recipes.ILavaGenManager;
import cofh.thermalexpansion.api.recipes.IPulverizerManager;
import cofh.thermalexpansion.api.recipes.ISawmillManager;
import cofh.thermalexpansion.api.recipes.ISmelterManager;
import cofh.thermalexpansion.api.recipes.TE_RecipeAPI;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.id;
import unnamed.kp;
import unnamed.vz;

/**
 * The constructor is private, so instances come only from inside this class; masterList is the one
 * built here.
 */
public class TE_CraftingRegistry {
	/**
	 * Adapter handed to TE_RecipeAPI. addRecipe writes through the static masterList while
	 * getRecipes reads the enclosing instance's map; both are the same registry because masterList
	 * is the instance whose constructor created this manager.
	 */
	private class LavaGenManager implements ILavaGenManager {
		@Override
		public void addRecipe(kp input, int lavaFactor) {
			masterList.addLavaGenRecipe(input, lavaFactor);
		}

		@Override
		public Map getRecipes() {
			// A new HashMap filled by putAll is a shallow copy: callers may add or remove entries
			// without changing the registry, but the key lists and values inside are shared with
			// it.
			Map recipeList = new HashMap();
			recipeList.putAll(lavaGenRecipeList);

			return recipeList;
		}
	}

	/**
	 * Same forwarding pattern as LavaGenManager; each addRecipe overload calls the add method that
	 * takes the same arguments.
	 */
	private class PulverizerManager implements IPulverizerManager {
		@Override
		public void addRecipe(kp input, kp primary) {
			masterList.addPulverizerRecipe(input, primary);
		}

		@Override
		public void addRecipe(kp input, kp primary, kp secondary) {
			masterList.addPulverizerRecipe(input, primary, secondary);
		}

		@Override
		public void addRecipe(kp input, kp primary, kp secondary, int secondaryChance) {
			masterList.addPulverizerRecipe(input, primary, secondary, secondaryChance);
		}

		@Override
		public Map getRecipes() {
			Map recipeList = new HashMap();
			recipeList.putAll(pulverizerRecipeList);

			return recipeList;
		}

		@Override
		public Map getRecipeSecondaryChances() {
			// Keys match those of getRecipes, but only recipes added with a secondary output have
			// an entry here.
			Map chanceList = new HashMap();
			chanceList.putAll(pulverizerRecipeSecondaryChance);

			return chanceList;
		}
	}

	/**
	 * Same forwarding and copying pattern as PulverizerManager, applied to the sawmill maps.
	 */
	private class SawmillManager implements ISawmillManager {
		@Override
		public void addRecipe(kp input, kp primary) {
			masterList.addSawmillRecipe(input, primary);
		}

		@Override
		public void addRecipe(kp input, kp primary, kp secondary) {
			masterList.addSawmillRecipe(input, primary, secondary);
		}

		@Override
		public void addRecipe(kp input, kp primary, kp secondary, int secondaryChance) {
			masterList.addSawmillRecipe(input, primary, secondary, secondaryChance);
		}

		@Override
		public Map getRecipes() {
			Map recipeList = new HashMap();
			recipeList.putAll(sawmillRecipeList);

			return recipeList;
		}

		@Override
		public Map getRecipeSecondaryChances() {
			Map chanceList = new HashMap();
			chanceList.putAll(sawmillRecipeSecondaryChance);

			return chanceList;
		}
	}

	private class SmelterManager implements ISmelterManager {
		@Override
		public void addRecipe(kp inputPrimary, kp inputSecondary, kp outputPrimary) {
			masterList.addSmelterRecipe(inputPrimary, inputSecondary, outputPrimary);
		}

		@Override
		public void addRecipe(kp inputPrimary, kp inputSecondary, kp outputPrimary, kp outputSecondary) {
			masterList.addSmelterRecipe(inputPrimary, inputSecondary, outputPrimary, outputSecondary);
		}

		@Override
		public void addRecipe(kp inputPrimary, kp inputSecondary, kp outputPrimary, kp outputSecondary, int secondaryChance) {
			masterList.addSmelterRecipe(inputPrimary, inputSecondary, outputPrimary, outputSecondary, secondaryChance);
		}

		@Override
		public Map getRecipes() {
			Map recipeList = new HashMap();
			recipeList.putAll(smelterRecipeList);

			return recipeList;
		}

		@Override
		public Map getRecipeSecondaryChances() {
			Map chanceList = new HashMap();
			chanceList.putAll(smelterRecipeSecondaryChance);

			return chanceList;
		}
	}

	/**
	 * Built during class initialization; its constructor overwrites the four manager fields in
	 * TE_RecipeAPI, replacing any managers set there earlier.
	 */
	public static TE_CraftingRegistry masterList = new TE_CraftingRegistry();

	/**
	 * The body is empty, but calling it forces class initialization if that has not happened yet,
	 * which constructs masterList and installs the managers.
	 */
	public static void initialize() {

	}

	/**
	 * Keyed by [c, h(), liquidId] of the input. The quantity map below uses the same key, so the
	 * two are written together, as addBucketFillerRecipe does.
	 */
	private final Map	bucketFillerRecipeList;
	private final Map	bucketFillerRecipeQty;
	/**
	 * Keyed by [c, h()] of the input; the value is the Integer lavaFactor.
	 */
	private final Map	lavaGenRecipeList;
	/**
	 * The value is a two-element List [primary, secondary], and secondary may be null.
	 */
	private final Map	pulverizerRecipeList;
	private final Map	pulverizerRecipeSecondaryChance;
	private final Map	sawmillRecipeList;
	private final Map	sawmillRecipeSecondaryChance;
	/**
	 * Holds two key shapes: [c1, h1, c2, h2] for an input pair and [c, h] for each input alone.
	 * Lists of different length are never equal, so the two shapes cannot collide.
	 */
	private final Map	smelterRecipeList;
	private final Map	smelterRecipeSecondaryChance;

	private TE_CraftingRegistry() {
		bucketFillerRecipeList = new HashMap();
		bucketFillerRecipeQty = new HashMap();
		lavaGenRecipeList = new HashMap();
		pulverizerRecipeList = new HashMap();
		pulverizerRecipeSecondaryChance = new HashMap();
		sawmillRecipeList = new HashMap();
		sawmillRecipeSecondaryChance = new HashMap();
		smelterRecipeList = new HashMap();
		smelterRecipeSecondaryChance = new HashMap();

		// addRecipe on these managers goes through masterList, which is assigned only after this
		// constructor returns.
		TE_RecipeAPI.lavaGenManager = new LavaGenManager();
		TE_RecipeAPI.pulverizerManager = new PulverizerManager();
		TE_RecipeAPI.sawmillManager = new SawmillManager();
		TE_RecipeAPI.smelterManager = new SmelterManager();
	}

	/**
	 * A null input throws NullPointerException at input.c. Adding the same input and liquidId
	 * again replaces both the output and the quantity.
	 */
	public void addBucketFillerRecipe(kp input, kp output, int liquidId, int liquidQty) {
		bucketFillerRecipeList.put(Arrays.asList(input.c, input.h(), liquidId), output);
		bucketFillerRecipeQty.put(Arrays.asList(input.c, input.h(), liquidId), liquidQty);
	}

	public void addLavaGenRecipe(kp input, int lavaFactor) {
		// Example: after addLavaGenRecipe(new kp(vz.w), 1), getLavaGenQty on any kp with the same
		// c and h() returns 1.
		lavaGenRecipeList.put(Arrays.asList(input.c, input.h()), lavaFactor);
	}

	/**
	 * Writes no chance entry, so getPulverizerSecondaryChance keeps any value an earlier overload
	 * stored for this key, or returns 0 if there is none.
	 */
	public void addPulverizerRecipe(kp input, kp primary) {
		pulverizerRecipeList.put(Arrays.asList(input.c, input.h()), Arrays.asList(primary, null));
	}

	/**
	 * With no chance given, 100 is stored as the chance.
	 */
	public void addPulverizerRecipe(kp input, kp primary, kp secondary) {
		pulverizerRecipeList.put(Arrays.asList(input.c, input.h()), Arrays.asList(primary, secondary));
		pulverizerRecipeSecondaryChance.put(Arrays.asList(input.c, input.h()), 100);
	}

	public void addPulverizerRecipe(kp input, kp primary, kp secondary, int secondaryChance) {
		// Replaces both the output pair and the chance for an input that is already present.
		pulverizerRecipeList.put(Arrays.asList(input.c, input.h()), Arrays.asList(primary, secondary));
		pulverizerRecipeSecondaryChance.put(Arrays.asList(input.c, input.h()), secondaryChance);
	}

	public void addSawmillRecipe(kp input, kp primary) {
		// Mirrors addPulverizerRecipe(input, primary): the secondary slot is null and no chance
		// entry is written.
		sawmillRecipeList.put(Arrays.asList(input.c, input.h()), Arrays.asList(primary, null));
	}

	public void addSawmillRecipe(kp input, kp primary, kp secondary) {
		sawmillRecipeList.put(Arrays.asList(input.c, input.h()), Arrays.asList(primary, secondary));
		// As with the pulverizer, a secondary without an explicit chance stores 100.
		sawmillRecipeSecondaryChance.put(Arrays.asList(input.c, input.h()), 100);
	}

	public void addSawmillRecipe(kp input, kp primary, kp secondary, int secondaryChance) {
		sawmillRecipeList.put(Arrays.asList(input.c, input.h()), Arrays.asList(primary, secondary));
		sawmillRecipeSecondaryChance.put(Arrays.asList(input.c, input.h()), secondaryChance);
	}

	public void addSmelterRecipe(kp inputPrimary, kp inputSecondary, kp outputPrimary) {
		// Writes three entries: the pair key, plus each input's own key holding only
		// outputPrimary. No chance is stored, so getSmelterSecondaryChance returns 0 for this pair
		// unless an earlier call set one.
		smelterRecipeList.put(Arrays.asList(inputPrimary.c, inputPrimary.h(), inputSecondary.c, inputSecondary.h()), Arrays.asList(outputPrimary, null));

		// A single-input key is shared by every smelter recipe that uses that item, so the last
		// registration wins. In loadDefaultRecipes vz.E is the second input of all ten recipes,
		// which leaves its single entry holding the final call's output, new
		// kp(ThermalExpansionCore.alloyItem, 2, 10).
		smelterRecipeList.put(Arrays.asList(inputPrimary.c, inputPrimary.h()), Arrays.asList(outputPrimary, null));
		smelterRecipeList.put(Arrays.asList(inputSecondary.c, inputSecondary.h()), Arrays.asList(outputPrimary, null));
	}

	public void addSmelterRecipe(kp inputPrimary, kp inputSecondary, kp outputPrimary, kp outputSecondary) {
		smelterRecipeList.put(Arrays.asList(inputPrimary.c, inputPrimary.h(), inputSecondary.c, inputSecondary.h()), Arrays.asList(outputPrimary, outputSecondary));
		// The chance of 100 is recorded only under the pair key; the single-input entries carry no
		// secondary output.
		smelterRecipeSecondaryChance.put(Arrays.asList(inputPrimary.c, inputPrimary.h(), inputSecondary.c, inputSecondary.h()), 100);

		smelterRecipeList.put(Arrays.asList(inputPrimary.c, inputPrimary.h()), Arrays.asList(outputPrimary, null));
		smelterRecipeList.put(Arrays.asList(inputSecondary.c, inputSecondary.h()), Arrays.asList(outputPrimary, null));
	}

	public void addSmelterRecipe(kp inputPrimary, kp inputSecondary, kp outputPrimary, kp outputSecondary, int secondaryChance) {
		smelterRecipeList.put(Arrays.asList(inputPrimary.c, inputPrimary.h(), inputSecondary.c, inputSecondary.h()), Arrays.asList(outputPrimary, outputSecondary));
		smelterRecipeSecondaryChance.put(Arrays.asList(inputPrimary.c, inputPrimary.h(), inputSecondary.c, inputSecondary.h()), secondaryChance);

		smelterRecipeList.put(Arrays.asList(inputPrimary.c, inputPrimary.h()), Arrays.asList(outputPrimary, null));
		smelterRecipeList.put(Arrays.asList(inputSecondary.c, inputSecondary.h()), Arrays.asList(outputPrimary, null));
	}

	/**
	 * The lookup must use the liquidId given when the recipe was added. After loadDefaultRecipes,
	 * new kp(id.av) with LAVA_ID yields the stored new kp(id.ax) and with WATER_ID the new
	 * kp(id.aw). The stored instance itself is returned, not a copy.
	 */
	public kp getBucketFillerOutput(kp input, int liquidId) {
		if (input == null)
			return null;
		return (kp) bucketFillerRecipeList.get(Arrays.asList(input.c, input.h(), liquidId));
	}

	/**
	 * Returns 0 both for a null input and for a missing entry, so 0 cannot tell a missing recipe
	 * from one registered with quantity 0.
	 */
	public int getBucketFillerQty(kp input, int liquidId) {
		if (input == null)
			return 0;
		Integer ret = (Integer) bucketFillerRecipeQty.get(Arrays.asList(input.c, input.h(), liquidId));
		if (ret != null) {
			return ret.intValue();
		} else {
			return 0;
		}
	}

	/**
	 * Unregistered and null inputs give 0, the same as a factor registered as 0.
	 */
	public int getLavaGenQty(kp input) {
		if (input == null)
			return 0;
		Integer ret = (Integer) lavaGenRecipeList.get(Arrays.asList(input.c, input.h()));
		if (ret != null) {
			return ret.intValue();
		} else {
			return 0;
		}
	}

	public kp getPulverizerPrimary(kp input) {
		if (input == null)
			return null;
		// Index 0 of the stored pair is returned; that kp instance is shared with the registry.
		List resultList = (List) pulverizerRecipeList.get(Arrays.asList(input.c, input.h()));
		if (resultList != null) {
			return (kp) resultList.get(0);
		} else {
			return null;
		}
	}

	public kp getPulverizerSecondary(kp input) {
		if (input == null)
			return null;
		// Index 1 is null for recipes added without a secondary, so a null result means either no
		// recipe or no secondary output.
		List resultList = (List) pulverizerRecipeList.get(Arrays.asList(input.c, input.h()));
		if (resultList != null) {
			return (kp) resultList.get(1);
		} else {
			return null;
		}
	}

	/**
	 * After loadDefaultRecipes, new kp(vz.w) gives 10, while new kp(vz.t) gives 0 because its
	 * recipe has no secondary.
	 */
	public int getPulverizerSecondaryChance(kp input) {
		if (input == null)
			return 0;
		Integer ret = (Integer) pulverizerRecipeSecondaryChance.get(Arrays.asList(input.c, input.h()));
		if (ret != null) {
			return ret.intValue();
		} else {
			return 0;
		}
	}

	/**
	 * Same lookup as getPulverizerPrimary, on the sawmill table.
	 */
	public kp getSawmillPrimary(kp input) {
		if (input == null)
			return null;
		List resultList = (List) sawmillRecipeList.get(Arrays.asList(input.c, input.h()));
		if (resultList != null) {
			return (kp) resultList.get(0);
		} else {
			return null;
		}
	}

	/**
	 * Null for an unknown input and for the two-argument default recipes, such as vz.au.
	 */
	public kp getSawmillSecondary(kp input) {
		if (input == null)
			return null;
		List resultList = (List) sawmillRecipeList.get(Arrays.asList(input.c, input.h()));
		if (resultList != null) {
			return (kp) resultList.get(1);
		} else {
			return null;
		}
	}

	/**
	 * Every default sawmill recipe that has a secondary uses the three-argument overload, so each
	 * reports 100 here; those without one report 0.
	 */
	public int getSawmillSecondaryChance(kp input) {
		if (input == null)
			return 0;
		Integer ret = (Integer) sawmillRecipeSecondaryChance.get(Arrays.asList(input.c, input.h()));
		if (ret != null) {
			return ret.intValue();
		} else {
			return 0;
		}
	}

	public kp getSmelterPrimary(kp inputPrimary) {
		if (inputPrimary == null)
			return null;
		// Only the two-element single-input key is read, so the result is the outputPrimary of the
		// latest smelter recipe that used this item as either input.
		List resultList = (List) smelterRecipeList.get(Arrays.asList(inputPrimary.c, inputPrimary.h()));

		if (resultList != null) {
			return (kp) resultList.get(0);
		} else {
			return null;
		}
	}

	public kp getSmelterPrimary(kp inputPrimary, kp inputSecondary) {
		if (inputPrimary == null || inputSecondary == null)
			return null;
		// Argument order matters: swapping the two inputs builds a different key and misses,
		// unless that order was registered as well.
		List resultList = (List) smelterRecipeList.get(Arrays.asList(inputPrimary.c, inputPrimary.h(), inputSecondary.c, inputSecondary.h()));
		if (resultList != null) {
			return (kp) resultList.get(0);
		} else {
			return null;
		}
	}

	/**
	 * Null when the pair is unknown and also when it was added through the three-argument
	 * overload.
	 */
	public kp getSmelterSecondary(kp inputPrimary, kp inputSecondary) {
		if (inputPrimary == null || inputSecondary == null)
			return null;
		List resultList = (List) smelterRecipeList.get(Arrays.asList(inputPrimary.c, inputPrimary.h(), inputSecondary.c, inputSecondary.h()));
		if (resultList != null) {
			return (kp) resultList.get(1);
		} else {
			return null;
		}
	}

	/**
	 * Both inputs are needed because chances exist only under pair keys; single-input lookups have
	 * no chance to report.
	 */
	public int getSmelterSecondaryChance(kp inputPrimary, kp inputSecondary) {
		if (inputPrimary == null || inputSecondary == null)
			return 0;
		Integer ret = (Integer) smelterRecipeSecondaryChance.get(Arrays.asList(inputPrimary.c, inputPrimary.h(), inputSecondary.c, inputSecondary.h()));
		if (ret != null) {
			return ret.intValue();
		} else {
			return 0;
		}
	}

	/**
	 * Every entry goes through the public add methods, so a second call puts values under the same
	 * keys again rather than adding duplicates.
	 */
	public void loadDefaultRecipes() {
		addBucketFillerRecipe(new kp(id.av), new kp(id.ax), TE_DefaultProps.LAVA_ID, ThermalExpansionAPI.BUCKET_VOLUME);
		addBucketFillerRecipe(new kp(id.av), new kp(id.aw), TE_DefaultProps.WATER_ID, ThermalExpansionAPI.BUCKET_VOLUME);

		addLavaGenRecipe(new kp(vz.w), 1);
		addLavaGenRecipe(new kp(vz.t), 1);
		addLavaGenRecipe(new kp(vz.ap), 1);

		addPulverizerRecipe(new kp(vz.t), new kp(vz.w));
		// Worked case: getPulverizerSecondary(new kp(vz.w)) returns this new kp(vz.F), and
		// getPulverizerSecondaryChance returns 10.
		addPulverizerRecipe(new kp(vz.w), new kp(vz.E), new kp(vz.F), 10);
		addPulverizerRecipe(new kp(vz.F), new kp(id.ao));
		addPulverizerRecipe(new kp(vz.M), new kp(vz.E));
		addPulverizerRecipe(new kp(vz.Q), new kp(vz.E, 2), new kp(ThermalExpansionCore.mineralItem, 1, 1), 20);
		addPulverizerRecipe(new kp(vz.bb), new kp(vz.w), new kp(ThermalExpansionCore.mineralItem, 1, 2), 20);
		addPulverizerRecipe(new kp(ThermalExpansionCore.mineralItem, 1, 0), new kp(ThermalExpansionCore.pulverizedOreItem, 1, 0));
		addPulverizerRecipe(new kp(vz.G), new kp(ThermalExpansionCore.pulverizedOreItem, 1, 1), new kp(ThermalExpansionCore.mineralItem, 1, 0), 5);
		addPulverizerRecipe(new kp(vz.H), new kp(ThermalExpansionCore.pulverizedOreItem, 1, 2), new kp(ThermalExpansionCore.mineralItem, 1, 0), 5);
		addPulverizerRecipe(new kp(vz.J), new kp(ThermalExpansionCore.mineralItem, 2, 4));
		addPulverizerRecipe(new kp(vz.I), new kp(id.l, 1, 0));
		addPulverizerRecipe(new kp(vz.N), new kp(id.aV, 6, 4));
		addPulverizerRecipe(new kp(vz.aw), new kp(id.m, 1, 0));
		addPulverizerRecipe(new kp(vz.aN), new kp(id.aB, 6, 0));
		addPulverizerRecipe(new kp(vz.bd), new kp(id.aS, 4, 0));
		addPulverizerRecipe(new kp(id.aI), new kp(id.aX, 2, 0));
		addPulverizerRecipe(new kp(id.aW), new kp(id.aV, 6, 15));
		addPulverizerRecipe(new kp(id.bn), new kp(id.bv, 4, 0), new kp(ThermalExpansionCore.mineralItem, 1, 2), 50);

		// These use the three-argument overload, so each stores the chance 100 for its secondary.
		addSawmillRecipe(new kp(vz.J, 1, 0), new kp(vz.x, 6, 0), new kp(ThermalExpansionCore.mineralItem, 1, 5));
		addSawmillRecipe(new kp(vz.J, 1, 1), new kp(vz.x, 6, 1), new kp(ThermalExpansionCore.mineralItem, 1, 5));
		addSawmillRecipe(new kp(vz.J, 1, 2), new kp(vz.x, 6, 2), new kp(ThermalExpansionCore.mineralItem, 1, 5));
		addSawmillRecipe(new kp(vz.J, 1, 3), new kp(vz.x, 6, 3), new kp(ThermalExpansionCore.mineralItem, 1, 5));

		addSawmillRecipe(new kp(vz.R), new kp(vz.x, 8), new kp(id.aB, 1));
		addSawmillRecipe(new kp(vz.an), new kp(vz.x, 6), new kp(id.aK, 3));

		addSawmillRecipe(new kp(vz.au), new kp(vz.x, 8));
		addSawmillRecipe(new kp(vz.ay), new kp(vz.x, 4));
		addSawmillRecipe(new kp(vz.aM), new kp(vz.x, 2));
		addSawmillRecipe(new kp(vz.aY), new kp(vz.x, 8), new kp(id.m, 1));
		addSawmillRecipe(new kp(vz.bk), new kp(vz.x, 3));
		addSawmillRecipe(new kp(vz.bv), new kp(vz.x, 2), new kp(ThermalExpansionCore.mineralItem, 4, 5));

		addSawmillRecipe(new kp(id.q), new kp(vz.x, 2), new kp(ThermalExpansionCore.mineralItem, 1, 5));
		addSawmillRecipe(new kp(id.r), new kp(vz.x, 1), new kp(ThermalExpansionCore.mineralItem, 2, 5));
		addSawmillRecipe(new kp(id.s), new kp(vz.x, 3), new kp(ThermalExpansionCore.mineralItem, 2, 5));
		addSawmillRecipe(new kp(id.t), new kp(vz.x, 3), new kp(ThermalExpansionCore.mineralItem, 2, 5));
		addSawmillRecipe(new kp(id.M), new kp(vz.x, 2), new kp(ThermalExpansionCore.mineralItem, 2, 5));

		addSawmillRecipe(new kp(id.at), new kp(vz.x, 6), new kp(ThermalExpansionCore.mineralItem, 1, 5));
		addSawmillRecipe(new kp(id.au), new kp(vz.x, 6));
		addSawmillRecipe(new kp(id.aD), new kp(vz.x, 5));
		addSawmillRecipe(new kp(id.aZ), new kp(vz.x, 3), new kp(vz.ab, 3));

		// Each four-argument smelter call sets chance 100 for its pair and rewrites the
		// single-input entries of both inputs, vz.E included.
		addSmelterRecipe(new kp(vz.G), new kp(vz.E), new kp(id.o, 2, 0), new kp(ThermalExpansionCore.mineralItem, 1, 3));
		addSmelterRecipe(new kp(vz.H), new kp(vz.E), new kp(id.n, 2, 0), new kp(ThermalExpansionCore.mineralItem, 1, 3));
		addSmelterRecipe(new kp(ThermalExpansionCore.pulverizedOreItem, 1, 1), new kp(vz.E), new kp(id.o, 2, 0), new kp(ThermalExpansionCore.mineralItem, 1, 3));
		addSmelterRecipe(new kp(ThermalExpansionCore.pulverizedOreItem, 1, 2), new kp(vz.E), new kp(id.n, 2, 0), new kp(ThermalExpansionCore.mineralItem, 1, 3));

		addSmelterRecipe(new kp(ThermalExpansionCore.alloyItem, 1, 1), new kp(vz.E), new kp(ThermalExpansionCore.alloyItem, 2, 0), new kp(ThermalExpansionCore.mineralItem, 1, 3));
		addSmelterRecipe(new kp(ThermalExpansionCore.alloyItem, 1, 3), new kp(vz.E), new kp(ThermalExpansionCore.alloyItem, 2, 2), new kp(ThermalExpansionCore.mineralItem, 1, 3));
		addSmelterRecipe(new kp(ThermalExpansionCore.alloyItem, 1, 5), new kp(vz.E), new kp(ThermalExpansionCore.alloyItem, 2, 4), new kp(ThermalExpansionCore.mineralItem, 1, 3));
		addSmelterRecipe(new kp(ThermalExpansionCore.alloyItem, 1, 7), new kp(vz.E), new kp(ThermalExpansionCore.alloyItem, 2, 6), new kp(ThermalExpansionCore.mineralItem, 1, 3));
		addSmelterRecipe(new kp(ThermalExpansionCore.alloyItem, 1, 9), new kp(vz.E), new kp(ThermalExpansionCore.alloyItem, 2, 8), new kp(ThermalExpansionCore.mineralItem, 1, 3));
		addSmelterRecipe(new kp(ThermalExpansionCore.alloyItem, 1, 11), new kp(vz.E), new kp(ThermalExpansionCore.alloyItem, 2, 10), new kp(ThermalExpansionCore.mineralItem, 1, 3));
	}
}
