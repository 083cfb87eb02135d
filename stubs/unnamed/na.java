/* Stand-in for the game's block material (1.2.5 Material): rock, iron and glass. */
package unnamed;

public final class na {

	public static final na e = new na(), f = new na(), q = new na();
}
