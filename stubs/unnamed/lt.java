/* Stand-in for the game's biome (1.2.5 BiomeGenBase): the Nether and one other. */
package unnamed;

public final class lt {

	public static final lt j = new lt(), plains = new lt();
}
