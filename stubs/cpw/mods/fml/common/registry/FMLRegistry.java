/* Stand-in for FML's FMLRegistry: keeps the shaped recipes that mods add, for the host to list. */
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.List;

import unnamed.kp;

public final class FMLRegistry {

	public record ShapedRecipe(kp result, Object[] pattern) {
	}

	public static final List<ShapedRecipe> recipes = new ArrayList<>();

	public static void addRecipe(kp result, Object... pattern) {

		recipes.add(new ShapedRecipe(result, pattern));
	}
}
